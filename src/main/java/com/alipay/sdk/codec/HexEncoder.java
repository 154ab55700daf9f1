/*
 * Holds static byte-to-text helpers; the first use of the class runs the ELibrary i1 call in its
 * static block.
 */
package com.alipay.sdk.codec;

import com.edog.ELibrary;

public final class HexEncoder {
    static {
        ELibrary.getLibrary().i1("MzY3");
    }

    public static String toHexString(byte[] buffer) {
        return null;
    }

    private static String toHexDigits(byte[] buffer) {
        return null;
    }
}
