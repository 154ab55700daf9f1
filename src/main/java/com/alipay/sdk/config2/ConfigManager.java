/*
 * Shared holder for an Android Context and an SdkInfo. Callers reach it only through getInstance,
 * because the constructor is private, and init supplies both values. The static block runs the
 * ELibrary i1 call before any member is used.
 */
package com.alipay.sdk.config2;

import android.content.Context;

import com.alipay.sdk.protocol.SdkInfo;
import com.edog.ELibrary;

public final class ConfigManager {
    private static ConfigManager instance;
    /**
     * Public and mutable, so any caller can replace the Context after init has stored it.
     */
    public Context context;
    private SdkInfo sdkInfo;

    static {
        ELibrary.getLibrary().i1("Mzc5");
    }

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return null;
    }

    public final void init(Context context, SdkInfo sdkInfo) {
    }

    public final SdkInfo getSdkInfo() {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }

    private static String joinStrings(String[] parts) {
        return null;
    }
}
