/*
 * Process-wide singleton that holds a session token and a user id in public mutable fields. The
 * private constructor leaves getInstance as the only way to obtain it.
 */
package com.alipay.sdk.db;

import com.edog.ELibrary;

public final class SessionStore {
    private static SessionStore instance;
    public String sessionToken;
    public String userId;

    static {
        ELibrary.getLibrary().i1("Mzgx");
    }

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return null;
    }
}
