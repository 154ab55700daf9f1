/*
 * Result record holding status, memo, result code, trade numbers, a signature and extra JSON. It
 * is built through static factories from a JSONObject and can be turned back into JSON with
 * toJson. The private constructor keeps creation inside this class.
 */
package com.alipay.sdk.parse;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class ParsedResult {
    String memo;
    String status;
    String result;
    String resultCode;
    String tradeNo;
    String outTradeNo;
    String sign;
    boolean success;
    String rawData;
    JSONObject extraJson;
    boolean needLogin;
    boolean needRetry;

    /**
     * needLogin and needRetry start as true; every other field stays null or false until it is
     * assigned.
     */
    private ParsedResult(String rawData) {
        this.needLogin = true;
        this.needRetry = true;
        this.rawData = rawData;
    }

    static {
        ELibrary.getLibrary().i1("Mzc0");
    }

    public static ParsedResult fromJson(JSONObject json, String logPrefix) {
        return null;
    }

    private static ParsedResult create(String status, String memo, String result, String resultCode, String logPrefix, boolean cacheable, boolean autoLogin, boolean retriable, String tradeNo, String outTradeNo, String sign, JSONObject extraJson) {
        return null;
    }

    public final JSONObject toJson() {
        return null;
    }
}
