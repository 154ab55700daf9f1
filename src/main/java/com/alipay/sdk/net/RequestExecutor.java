/*
 * Runs a request described by an SdkResult and returns a ResultHandler. execute is the public
 * entry, and fetchJson, postForm and parseJson are private helpers that share the same Context and
 * SdkSettings types. An HttpMessage given at construction is kept in a field for later use.
 */
package com.alipay.sdk.net;

import android.content.Context;

import com.alipay.sdk.error.SdkException;
import com.alipay.sdk.parse.ResultHandler;
import com.alipay.sdk.protocol.SdkResult;
import com.alipay.sdk.protocol.SdkSettings;
import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestExecutor {
    private com.alipay.sdk.protocol.HttpMessage message;
    /**
     * Both constructors set this to 0; it is an instance field, so executors do not share its
     * value.
     */
    private int retryCount;

    static {
        ELibrary.getLibrary().i1("Mzcz");
    }

    /**
     * Leaves message null; only the other constructor sets it.
     */
    public RequestExecutor() {
        this.retryCount = 0;
    }

    public RequestExecutor(com.alipay.sdk.protocol.HttpMessage httpRequest) {
        this.retryCount = 0;
        this.message = httpRequest;
    }

    /**
     * The caller decides the sign flag; SdkException is the only checked failure this method can
     * raise.
     */
    public final ResultHandler execute(Context context, SdkResult request, boolean sign) throws SdkException {
        return null;
    }

    private JSONObject fetchJson(Context context, SdkResult request, SdkSettings sdkConfig) throws SdkException {
        return null;
    }

    private String postForm(Context context, String url, String form, com.alipay.sdk.protocol.HttpMessage message, SdkSettings sdkConfig) throws SdkException {
        return null;
    }

    private static JSONObject parseJson(String data, SdkSettings sdkConfig) throws JSONException {
        return null;
    }
}
