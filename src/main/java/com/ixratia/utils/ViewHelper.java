/*
 * hide sets a view GONE, so it takes no space; hideWithDelay has an empty body.
 */
package com.ixratia.utils;

import android.view.View;

import com.edog.ELibrary;

public class ViewHelper {

    static {
        ELibrary.getLibrary().i1("Mjk4Mw==");
    }

    public static void hideWithDelay(View view, long milli) {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
