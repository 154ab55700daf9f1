/*
 * Fixed answers: isEnabled always gives false and getStoredValue always null, so callers must
 * handle null.
 */
package com.ixratia.utils;

import com.edog.ELibrary;

import java.util.ArrayList;

public class SettingsUtils {

    static {
        ELibrary.getLibrary().i1("Mjk3OQ==");
    }

    public static boolean isEnabled() {
        return false;
    }

    private static ArrayList<String> getStoredList() {
        return null;
    }

    public static String getStoredValue() {
        return null;
    }
}
