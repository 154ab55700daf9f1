/*
 * Base handler that pairs an SdkResult with its SdkSettings. onJsonReceived does nothing here, and
 * ResultParser overrides it.
 */
package com.alipay.sdk.parse;

import com.alipay.sdk.protocol.SdkResult;
import com.alipay.sdk.protocol.SdkSettings;
import com.edog.ELibrary;

import org.json.JSONObject;

public class ResultHandler {
    /**
     * Public and not set by the constructor, so it is null until something assigns it.
     */
    public JSONObject rawJson;
    public SdkResult sdkResult;
    public SdkSettings sdkConfig;

    static {
        ELibrary.getLibrary().i1("Mzc1");
    }

    public ResultHandler(SdkResult request, SdkSettings sdkConfig) {
        this.sdkResult = request;
        this.sdkConfig = sdkConfig;
    }

    public void onJsonReceived(JSONObject json) {
    }
}
