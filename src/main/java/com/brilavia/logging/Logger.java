package com.brilavia.logging;

/**
 * Logging hook; both methods do nothing.
 */
public class Logger {
    /**
     * Both methods return at once, so callers may pass null for any argument and nothing is
     * recorded.
     */
    public static void logError(String message, String devId, Throwable throwable) { }
    public static void logInfo(String devId, String message) { }
}
