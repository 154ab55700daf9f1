// Stand-in for the calnenix analytics SDK's log levels (outside code, missing from the bundled copy).
package com.calnenix.mobile.analytics.logging;

public enum LogLevel {
    DEBUG_INFO, INFO, WARNING, ERROR
}
