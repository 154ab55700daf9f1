package com.ixratia.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.edog.ELibrary;

public class SpanUtils {

    static {
        ELibrary.getLibrary().i1("Mjk4MQ==");
    }

    /**
     * Each builder takes a start and end pair and the raw text; buildMultiSpan adds a second pair,
     * colorStart and colorEnd, for the color.
     */
    public static SpannableStringBuilder buildSpan(int postStart, int postEnd, int sizeInSp, String raw) {
        return null;
    }

    public static SpannableString buildColoredSpan(int postStart, int postEnd, int colorResId, String raw) {
       return null;
    }

    public static SpannableStringBuilder buildMultiSpan(int postStart, int postEnd, int sizeInSp, int colorStart, int colorEnd, int colorResId, String raw) {
        return null;
    }

    public static SpannableStringBuilder getSizeSpan(int postStart, int postEnd, int sizeInSp, String raw) {
        return buildSpan(postStart, postEnd, sizeInSp, raw);
    }

    public static SpannableStringBuilder buildSpan(int colorStart, int colorEnd, int postStart, int postEnd, int colorResId, int sizeInSp, String raw) {
        return buildMultiSpan(postStart, postEnd, sizeInSp, colorStart, colorEnd, colorResId, raw);
    }
}
