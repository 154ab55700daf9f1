/*
 * Base64 and AES text helpers that return null for null input. transform encrypts a string's UTF-8
 * bytes and Base64-encodes the result; reverseTransform undoes both steps. For both, the second
 * argument is the key text.
 */
package com.brilavia.encoding;

import com.brilavia.Settings;
import com.brilavia.asn1.Base64;
import com.edog.ELibrary;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringCodec {
    public static String encodeToString(byte[] bytes) {
        return bytes == null ? null : new String(Base64.encode(bytes), StandardCharsets.US_ASCII);
    }
    public static byte[] decodeToBytes(String value) { return value == null ? null : Base64.decode(value); }
    /** value AES-encrypted under key, as Base64 text; null for null value. */
    public static String transform(String value, String type) {
        return value == null ? null : encodeToString(crypt(Cipher.ENCRYPT_MODE, value.getBytes(StandardCharsets.UTF_8), type));
    }
    /** The text that transform encrypted under key. */
    public static String reverseTransform(String value, String type) {
        return value == null ? null : new String(crypt(Cipher.DECRYPT_MODE, decodeToBytes(value), type), StandardCharsets.UTF_8);
    }
    private static byte[] crypt(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Arrays.copyOf cuts the key's UTF-8 bytes to Settings.keyLength or pads them with
            // zero bytes, so with a length of 16 the key "abc" becomes 3 bytes plus 13 zeros. AES
            // accepts only 16, 24 or 32 byte keys.
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), Settings.keyLength), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    static { ELibrary.getLibrary().i1("MTgyNg=="); }
}
