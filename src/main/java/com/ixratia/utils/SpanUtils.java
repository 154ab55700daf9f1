/*
 * Builds styled strings by applying a size span, a colour span or both over index ranges of raw
 * text. A range is applied only when start is at least 0 and end is past start; otherwise that
 * part is left unstyled. Spans are EXCLUSIVE_EXCLUSIVE, so text inserted at a range's edges stays
 * outside it.
 */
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

    public static SpannableStringBuilder buildSpan(int postStart, int postEnd, int sizeInSp, String raw) {
        SpannableStringBuilder text = new SpannableStringBuilder(raw);
        if (postStart >= 0 && postEnd > postStart) {
            // The true flag makes the size density-independent pixels; for example (6, 8, 20,
            // "Total 99") sets "99" to 20 dip.
            text.setSpan(new AbsoluteSizeSpan(sizeInSp, true), postStart, postEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The callers pass the colour itself (Resources.getColor), not its id. */
    public static SpannableString buildColoredSpan(int postStart, int postEnd, int colorResId, String raw) {
        SpannableString text = new SpannableString(raw);
        if (postStart >= 0 && postEnd > postStart) {
            text.setSpan(new ForegroundColorSpan(colorResId), postStart, postEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static SpannableStringBuilder buildMultiSpan(int postStart, int postEnd, int sizeInSp, int colorStart, int colorEnd, int colorResId, String raw) {
        SpannableStringBuilder text = buildSpan(postStart, postEnd, sizeInSp, raw);
        // The colour range is independent of the size range and may overlap it.
        if (colorStart >= 0 && colorEnd > colorStart) {
            text.setSpan(new ForegroundColorSpan(colorResId), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static SpannableStringBuilder getSizeSpan(int postStart, int postEnd, int sizeInSp, String raw) {
        return buildSpan(postStart, postEnd, sizeInSp, raw);
    }

    /**
     * Argument order differs from buildMultiSpan: colour range first, then size range, colour,
     * size.
     */
    public static SpannableStringBuilder buildSpan(int colorStart, int colorEnd, int postStart, int postEnd, int colorResId, int sizeInSp, String raw) {
        return buildMultiSpan(postStart, postEnd, sizeInSp, colorStart, colorEnd, colorResId, raw);
    }
}
