/*
 * Checked exception that carries an int error code, which every constructor path sets to 0.
 */
package com.alipay.sdk.error;

import com.edog.ELibrary;

public final class SdkException extends Exception {
    private int errorCode;

    static {
        ELibrary.getLibrary().i1("MzY5");
    }

    public SdkException() {
        this(null, null);
    }

    public SdkException(String message) {
        this(message, null);
    }

    /**
     * Both shorter constructors delegate here, so logError runs once for each construction, and
     * the message and cause passed to it may be null.
     */
    public SdkException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 0;
        logError(message, cause);
    }

    public static void logError(String tag, Throwable t) {
    }
}
