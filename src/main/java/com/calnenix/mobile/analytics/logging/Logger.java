/*
 * Implements ILogger as a java.util.Observable that holds the LoggerConfig it was built with and
 * an enabled flag that starts true; every level method, in one- and two-argument forms, takes a
 * message and, optionally, a throwable.
 */
package com.calnenix.mobile.analytics.logging;

import com.edog.ELibrary;
import com.calnenix.mobile.analytics.ILogger;

import java.util.Observable;

public class Logger extends Observable implements ILogger {
    static {
        ELibrary.getLibrary().i1("MzE1MQ==");
    }

    /**
     * Final, so the config given to the constructor stays for the logger's lifetime; the
     * constructor does not check it for null.
     */
    private final LoggerConfig config;
    private boolean enabled = true;

    public Logger(LoggerConfig config) {
        this.config = config;
    }

    /**
     * Takes the tag, message, optional throwable and level in one call.
     */
    private void log(String tag, String message, Throwable ex, LogLevel level) {
    }

    @Override
    public void error(String message) {
    }

    @Override
    public void error(String message, Throwable ex) {
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void warning(String message) {
    }

    @Override
    public void warning(String message, Throwable ex) {
    }

    @Override
    public void info(String message) {
    }

    @Override
    public void info(String message, Throwable ex) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }
}
