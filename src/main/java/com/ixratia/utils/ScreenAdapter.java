/*
 * Scales sizes from a 720 by 1280 design to the current screen and measures views before layout.
 * computeScaledSize multiplies by the smaller of the width and height ratios, scaleDp uses it
 * alone, and scaleText first applies a density correction on dense screens; the two setters apply
 * these to text size and padding. The design size and density threshold are public static fields,
 * so changing them affects every later call.
 */
package com.ixratia.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapter {

    public static int designWidth = 720;
    public static int designHeight = 1280;

    public static int densityThreshold = 2;

    public static void measureView(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // With zero size and padding, a fixed width becomes an exact spec and MATCH_PARENT or
        // WRAP_CONTENT an unspecified one.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // Only a positive height is exact; 0, MATCH_PARENT and WRAP_CONTENT all measure unbounded.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(childWidthSpec, childHeightSpec);
    }

    public static int scaleText(Context context, float text) {
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);
        // Example: scaledDensity 3 on a 1080 by 1920 screen gives factor 1.3 - 1/3, so 20 becomes
        // about 19.33, then 29 after the 1.5 screen scale; a screen exactly 720 px wide skips the
        // correction.
        if(metrics.scaledDensity > densityThreshold){
            if(metrics.widthPixels > designWidth){
                text *= (1.3f -  1.0f / metrics.scaledDensity);
            }else if(metrics.widthPixels < designWidth){
                text *=  (1.0f - 1.0f / metrics.scaledDensity);
            }
        }
        return computeScaledSize(metrics.widthPixels, metrics.heightPixels, text);
    }

    public static int scaleDp(Context context, float s) {
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);
        if(metrics.scaledDensity > 2){
        }
        return computeScaledSize(metrics.widthPixels, metrics.heightPixels, s);
    }

    public static int computeScaledSize(int w, int h, float s) {
        // A size of 0 stays 0 without scaling.
        if (s == 0) {
            return 0;
        }
        float scale = 1;
        try {
            float wi = w * 1.0f / designWidth;
            float hi = h * 1.0f / designHeight;
            // The tighter ratio wins: 1080 by 1800 gives 1.5 and 1.40625, so 1.40625.
            scale = Math.min(wi, hi);
        } catch (Exception ex) {
        }

        // On 1080 by 1920, scale is 1.5, so s = 10 gives round(15) = 15.
        int ret = Math.round(scale * s);
        return ret;
    }

    public static void setScaledTextSize(TextView view, float size) {
        // The size is already in pixels, so it is set as px to avoid a second scaling.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDp(view.getContext(), size));
    }

    public static void setScaledPadding(View view, int left, int top, int right, int bottom) {
        // Padding goes through scaleText, so it also gets the density correction.
        view.setPadding(scaleText(view.getContext(), left), scaleText(view.getContext(), top),
                scaleText(view.getContext(), right), scaleText(view.getContext(), bottom));
    }
}
