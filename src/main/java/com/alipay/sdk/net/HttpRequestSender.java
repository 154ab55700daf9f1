/*
 * Sends a string body, described by an HttpMessage, to the endpoint fixed at construction. The
 * stored Context is available to the private network-info helpers, and failures surface as
 * SdkException.
 */
package com.alipay.sdk.net;

import android.content.Context;
import android.net.NetworkInfo;

import com.alipay.sdk.error.SdkException;
import com.alipay.sdk.protocol.HttpMessage;
import com.edog.ELibrary;

import java.net.URL;

import org.apache.http.HttpResponse;

public final class HttpRequestSender {
    /**
     * Package-private, so other classes in this package can read the endpoint directly.
     */
    String endpoint;
    private Context context;

    static {
        ELibrary.getLibrary().i1("Mzcw");
    }

    /**
     * Neither argument is checked, so a null Context or endpoint is stored as given.
     */
    public HttpRequestSender(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }

    private URL buildUrl() {
        return null;
    }

    public final HttpResponse sendRequest(String content, HttpMessage httpMessage) throws SdkException {
        return null;
    }

    private NetworkInfo getActiveNetworkInfo() {
        return null;
    }

    private String getNetworkType() {
        return null;
    }
}
