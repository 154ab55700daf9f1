// Stand-in for the Pgyer update SDK's shared HTTP client (outside code, missing from the bundled copy).
package com.pgyersdk.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpClientProvider {
    private static final HttpClientProvider instance = new HttpClientProvider();
    private final HttpClient client = new DefaultHttpClient();

    public static HttpClientProvider getInstance() {
        return instance;
    }

    public HttpClient getHttpClient() {
        return client;
    }
}
