/*
 * Exposes one static sign call that takes data and a key; loading the class first runs the
 * ELibrary i1 call.
 */
package com.alipay.sdk.codec;

import com.edog.ELibrary;

public final class Signer {
    static {
        ELibrary.getLibrary().i1("MzY4");
    }

    public static String sign(String data, String key) {
        return null;
    }
}
