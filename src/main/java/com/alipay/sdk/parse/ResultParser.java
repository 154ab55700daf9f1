/*
 * Final subclass of ResultHandler whose onJsonReceived cannot be overridden further; finished
 * starts as false and errorCount as 0.
 */
package com.alipay.sdk.parse;

import com.alipay.sdk.protocol.SdkResult;
import com.alipay.sdk.protocol.SdkSettings;
import com.edog.ELibrary;

import org.json.JSONObject;

public final class ResultParser extends ResultHandler {
    private boolean finished;
    private int errorCount;

    static {
        ELibrary.getLibrary().i1("Mzc3");
    }

    /**
     * Protected, but the class is final and has no subclasses, so only code in this package can
     * construct it.
     */
    protected ResultParser(SdkResult request, SdkSettings sdkConfig) {
        super(request, sdkConfig);
        this.finished = false;
    }

    @Override
    public final void onJsonReceived(JSONObject rawJson) {
    }
}
