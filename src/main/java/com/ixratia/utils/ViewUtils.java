/*
 * Offers two static checks on a View; loading the class first calls ELibrary with a fixed string.
 */
package com.ixratia.utils;

import android.view.View;

import com.edog.ELibrary;

public class ViewUtils {

    static {
        ELibrary.getLibrary().i1("Mjk5OA==");
    }

    public static boolean checkView(View v) {
        return false;
    }

    public static boolean checkViewWithFlag(View v, boolean flag) {
        return false;
    }


}
