/*
 * Pairs a message string with a log level, both set in the constructor.
 */
package com.calnenix.mobile.analytics.logging;

public class LogMessage
{
    private String message;
    private LogLevel level;

    public LogMessage(LogLevel loglevel, String msg)
    {
        // This default is overwritten two lines below, so a null loglevel leaves level null.
        level = LogLevel.DEBUG_INFO;
        message = msg;
        level = loglevel;
    }
}
