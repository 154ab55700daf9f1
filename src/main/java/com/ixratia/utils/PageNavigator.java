/*
 * Static startPage takes a page class name and a context and does nothing with them.
 */
package com.ixratia.utils;

import android.content.Context;

public class PageNavigator {
    public static void startPage(String classPage, Context context) {
    }

}
