/*
 * Declares a dialog helper whose createDialog, as written, returns null; loading the class first
 * passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import android.app.Activity;
import android.app.Dialog;

import com.edog.ELibrary;

public class DialogUtils {
    static {
        ELibrary.getLibrary().i1("Mjk5Mw==");
    }

    public static Dialog createDialog(Activity activity, int textResId, int layoutResId) {
        return null;
    }
}
