package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

public class ContextPackageUtils {

    static {
        ELibrary.getLibrary().i1("MzAwMA==");
    }

    public static boolean checkPackage(Context c, String packageName) {
        return false;
    }

}
