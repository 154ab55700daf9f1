/*
 * Wraps one Apache DefaultHttpClient and exposes execute and shutdown on it. The client is built
 * either from HttpParams alone or from a ClientConnectionManager together with HttpParams. Both
 * constructors are private, so instances come only from inside the class, with getInstance as the
 * public route.
 */
package com.alipay.sdk.net;

import com.edog.ELibrary;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public final class HttpClientHolder {
    /**
     * Public and non-final, so code outside this class can read or replace the shared instance.
     */
    public static HttpClientHolder instance;
    /**
     * Package-private and final, so it is set exactly once by whichever constructor ran.
     */
    final DefaultHttpClient client;

    static {
        ELibrary.getLibrary().i1("Mzcx");
    }

    private HttpClientHolder(HttpParams params) {
        this.client = new DefaultHttpClient(params);
    }

    private HttpClientHolder(ClientConnectionManager cm, HttpParams params) {
        this.client = new DefaultHttpClient(cm, params);
    }

    public static HttpClientHolder getInstance() {
        return null;
    }

    public final void shutdown() {
    }

    public final HttpResponse execute(HttpUriRequest request) throws Exception {
        return null;
    }
}
