/*
 * Singleton holding an app id, a client key and an SDK type, obtained through getInstance. Its
 * package-level static helpers return a version name and a user-agent string built from a Context
 * and a parameter map.
 */
package com.alipay.sdk.protocol;

import android.content.Context;

import com.edog.ELibrary;

import java.util.HashMap;

public final class SdkInfo {
    private static SdkInfo instance;
    String appId;
    String clientKey;
    String sdkType;

    static {
        ELibrary.getLibrary().i1("MzY0");
    }

    private SdkInfo() {
        // sdkType starts with this fixed value, while appId and clientKey stay null until they are
        // set.
        this.sdkType = "sdk-and-lite";
    }

    public static SdkInfo getInstance() {
        return null;
    }

    public final void setAppId(String service) {
    }

    static String getVersionName() {
        return null;
    }

    static String buildUserAgent(Context ctx, HashMap<String, String> params) {
        return null;
    }
}
