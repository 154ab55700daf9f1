/*
 * One static split that turns a response string into a String array.
 */
package com.alipay.sdk.service;

import com.edog.ELibrary;

public final class StringSplitter {
    static {
        ELibrary.getLibrary().i1("Mzgy");
    }

    public static String[] split(String response) {
        return null;
    }
}
