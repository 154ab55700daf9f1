package com.ixratia.utils;

import android.util.Base64;

/**
 * Standard Base64 without line wraps; AesCipher encodes its output with it.
 */
public class ByteEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
