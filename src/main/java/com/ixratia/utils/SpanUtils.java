package com.ixratia.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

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
        SpannableStringBuilder span = new SpannableStringBuilder(raw);
        span.setSpan(new AbsoluteSizeSpan(sizeInSp, true), postStart, postEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** colorResId is the resolved colour value, as every caller passes it. */
    public static SpannableString buildColoredSpan(int postStart, int postEnd, int colorResId, String raw) {
        SpannableString span = new SpannableString(raw);
        span.setSpan(new ForegroundColorSpan(colorResId), postStart, postEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder buildMultiSpan(int postStart, int postEnd, int sizeInSp, int colorStart, int colorEnd, int colorResId, String raw) {
        SpannableStringBuilder span = buildSpan(postStart, postEnd, sizeInSp, raw);
        span.setSpan(new ForegroundColorSpan(colorResId), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder getSizeSpan(int postStart, int postEnd, int sizeInSp, String raw) {
        return buildSpan(postStart, postEnd, sizeInSp, raw);
    }

    public static SpannableStringBuilder buildSpan(int colorStart, int colorEnd, int postStart, int postEnd, int colorResId, int sizeInSp, String raw) {
        return buildMultiSpan(postStart, postEnd, sizeInSp, colorStart, colorEnd, colorResId, raw);
    }
}
