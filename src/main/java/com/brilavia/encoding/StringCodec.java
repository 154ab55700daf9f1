package com.brilavia.encoding;

import com.edog.ELibrary;

/**
 * Every method here is static, so the first call to any of them loads the class and runs its
 * static initializer, which calls ELibrary before the method itself runs.
 */
public class StringCodec {
    public static String encodeToString(byte[] bytes) { return null; }
    public static byte[] decodeToBytes(String value) { return null; }
    public static String transform(String value, String type) { return null; }
    public static String reverseTransform(String value, String type) { return null; }
    static { ELibrary.getLibrary().i1("MTgyNg=="); }
}
