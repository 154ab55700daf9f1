/*
 * Converts between bytes and Base64 text by writing through one shared Encoder into a
 * ByteArrayOutputStream sized from the input. An IOException from the codec comes back as an
 * unchecked RuntimeException.
 */
package com.brilavia.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base 64 encode / decode.
 */
public class Base64 {

    public static byte[] encode(byte[] data) {
        // Each started group of three bytes becomes four characters, so 5 bytes reserve (5 + 2) /
        // 3 * 4 = 8.
        int len = (data.length + 2) / 3 * 4;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len);
        try {
            codec.encode(data, 0, data.length, bos);
        } catch (IOException e) {
            throw new RuntimeException("exception encoding base64 string: " + e);
        }
        return bos.toByteArray();
    }

    public static byte[] decode(String data) {
        // Three bytes per four characters; padding can make the real result shorter than this
        // starting capacity.
        int len = data.length() / 4 * 3;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len);
        try {
            codec.decode(data, bos);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding base64 string: " + e);
        }
        return bos.toByteArray();
    }

    private static final Encoder codec = new Base64Encoder();
}
