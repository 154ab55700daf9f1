// Stand-in for the multi-image-selector library's screen helper (outside code, missing from the bundled
// copy): the display size in pixels.
package me.nereo.multi_image_selector.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
