/*
 * Static readBody turns an HttpResponse into a String or throws SdkException. A package-private
 * static field holds one shared HttpRequestSender.
 */
package com.alipay.sdk.net;

import com.alipay.sdk.error.SdkException;
import com.edog.ELibrary;

import org.apache.http.HttpResponse;

public final class ResponseParser {
    static HttpRequestSender sender;

    static {
        ELibrary.getLibrary().i1("Mzcy");
    }

    public static String readBody(HttpResponse response) throws SdkException {
        return null;
    }
}
