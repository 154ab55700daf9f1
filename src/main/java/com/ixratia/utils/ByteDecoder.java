package com.ixratia.utils;

import android.util.Base64;

/**
 * Reverses ByteEncoder: standard Base64, line breaks ignored.
 */
public class ByteDecoder {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
