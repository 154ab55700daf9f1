/*
 * Plain holder for a token, a session, a signature, a nonce and a package name, with its own
 * toString.
 */
package com.alipay.sdk.protocol;

import com.edog.ELibrary;

public final class RequestParams {
    public String token;
    public String session;
    public String signature;
    public String nonce;
    public String packageName;

    static {
        ELibrary.getLibrary().i1("MzYx");
    }

    public RequestParams() {
        // Default package name; the field is public, so it can be overwritten afterwards.
        this.packageName = "com.alipay.mcpay";
    }

    @Override
    public final String toString() {
        return null;
    }
}
