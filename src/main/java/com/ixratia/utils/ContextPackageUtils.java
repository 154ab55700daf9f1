/*
 * Reports whether a package is installed by asking the package manager for its info, where a
 * NameNotFoundException means no. Loading the class first makes a fixed call on ELibrary.
 */
package com.ixratia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.edog.ELibrary;

public class ContextPackageUtils {

    static {
        ELibrary.getLibrary().i1("MzAwMA==");
    }

    public static boolean checkPackage(Context c, String packageName) {
        // true when the app of that package is installed
        try {
            c.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
