/*
 * Offers one static text transform that takes a mode int, the input and a key; loading the class
 * first runs the ELibrary i1 call.
 */
package com.alipay.sdk.codec;

import com.edog.ELibrary;

public final class StringCodec {
    static {
        ELibrary.getLibrary().i1("MzY2");
    }

    public static String transformText(int opMode, String input, String secretKey) {
        return null;
    }
}
