package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

public class ContextStateUtils {

    static {
        ELibrary.getLibrary().i1("Mjk5OQ==");
    }

    public static boolean checkStateOne(Context context) {
        return false;
    }


    public static boolean checkStateTwo(Context context) {
        return false;
    }

    public static boolean checkStateThree(Context context) {
        return false;
    }


}
