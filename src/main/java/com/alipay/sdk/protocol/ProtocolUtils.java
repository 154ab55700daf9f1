/*
 * Static protocol helpers. createResult builds an SdkResult from an HttpMessage, a response body
 * and a JSONObject, with applyResult and decodeString as private helpers. encryptBytes maps one
 * byte array to another.
 */
package com.alipay.sdk.protocol;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class ProtocolUtils {
    static {
        ELibrary.getLibrary().i1("MzYy");
    }

    public static SdkResult createResult(HttpMessage response, String responseBody, JSONObject overrideData) {
        return null;
    }

    private static void applyResult(HttpMessage response, SdkResult result, String responseBody) {
    }

    private static String decodeString(String encodedData) {
        return null;
    }

    public static byte[] encryptBytes(byte[] inputBytes) {
        return null;
    }
}
