/*
 * Holds one SDK auth object in a static field; setter and getter ignore their context, and the
 * getter returns null until something is set.
 */
package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

public class WeiboAuthHelper {
    private static com.sina.weibo.sdk.a.a_2 auth;


    static {
        ELibrary.getLibrary().i1("Mjk3NA==");
    }

    public static void setWeiboAuth(Context context, com.sina.weibo.sdk.a.a_2 weiboAuth) {
        // kept while the app runs
        auth = weiboAuth;
    }

    public static com.sina.weibo.sdk.a.a_2 getWeiboAuth(Context context) {
        return auth;
    }
}
