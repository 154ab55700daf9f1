/*
 * Encrypts text with DES and returns it as Base64 text; encode uses the class's fixed key and
 * encodeWithKey a given one, both converting text and key with UTF-8.
 */
package com.ixratia.utils;

import android.util.Base64;

import com.edog.ELibrary;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtils {
    private static final String KEY = "DES_KEY_PLACEHOLDER";

    static {
        ELibrary.getLibrary().i1("Mjk3OA==");
    }

    public  static String encode(String text) throws  Exception {
        return encodeWithKey(text, KEY);
    }

    public static String encodeWithKey(String text, String keyText) throws  Exception{
        // The Base64 step is asked for NO_WRAP, so the result has no line breaks.
        return new String(Base64Util.encode(encodeBytes(text.getBytes("UTF-8"), keyText.getBytes("UTF-8")), Base64.NO_WRAP), "UTF-8");
    }

    /** DES (ECB, PKCS5 padding) with the first 8 bytes of keyData; the page that gets it decrypts with the same key. */
    public static byte[] encodeBytes(byte[] text, byte[] keyData) throws  Exception{
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyData)));
        // PKCS5 padding always adds 1 to 8 bytes, so 5 bytes of text encrypt to 8 and 8 bytes to
        // 16.
        return cipher.doFinal(text);
    }

}
