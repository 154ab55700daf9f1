package com.ixratia.utils;

import com.edog.ELibrary;

public class CryptoUtils {

    static {
        ELibrary.getLibrary().i1("Mjk3OA==");
    }

    /**
     * All three methods declare a checked Exception, so every caller must catch it or rethrow it.
     */
    public  static String encode(String text) throws  Exception {
        return null;
    }

    public static String encodeWithKey(String text, String keyText) throws  Exception{
        return null;
    }

    public static byte[] encodeBytes(byte[] text, byte[] keyData) throws  Exception{
        return null;
    }

}
