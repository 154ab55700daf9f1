/*
 * Answers connectivity questions for a Context. isNetworkAvailable delegates to checkStateThree,
 * which reads the active network from the system connectivity service.
 */
package com.ixratia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both give false instead of a null
        // dereference.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return checkStateThree(context);
    }


}
