// Stand-in for the Sina Weibo SDK's MD5 helper c.b (outside code, missing from the bundled copy):
// a(bytes) is the lower-case hex MD5 of the bytes.
package com.sina.weibo.sdk.c;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b {
    public static String a(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
