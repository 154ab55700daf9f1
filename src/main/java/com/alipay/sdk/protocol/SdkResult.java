/*
 * Pairs RequestParams with response JSON, along with extra JSON, a timestamp, flags for validity
 * and cacheability, and a weak link to an HttpMessage. The public constructor delegates to the
 * private one, which never reads its byte argument.
 */
package com.alipay.sdk.protocol;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class SdkResult {
    private JSONObject json;
    private JSONObject extraJson;
    private long timestamp;
    public RequestParams request;
    /**
     * Weak so the result does not keep its HttpMessage alive; callers must null-check get().
     */
    public WeakReference<HttpMessage> headersRef;
    public boolean valid;
    boolean cacheable;

    static {
        ELibrary.getLibrary().i1("MzY1");
    }

    private SdkResult(RequestParams params, JSONObject data, byte flag) {
        this.headersRef = null;
        this.valid = true;
        this.cacheable = true;
        this.request = params;
        this.json = data;
        this.extraJson = null;
        // Replaces the earlier null with a reference that wraps null. After construction
        // headersRef itself is never null, but get() returns null until the field is reassigned.
        this.headersRef = new WeakReference(null);
    }

    public SdkResult(RequestParams request, JSONObject json) {
        this(request, json, (byte) 0);
    }

    public final JSONObject getJsonValue(String key) {
        return null;
    }

    @Override
    public final String toString() {
        return null;
    }
}
