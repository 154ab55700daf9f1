// Stand-in for the calnenix analytics SDK's logger interface (outside code, missing from the bundled copy).
package com.calnenix.mobile.analytics;

public interface ILogger {
    void error(String message);
    void error(String message, Throwable ex);
    void debug(String message);
    void warning(String message);
    void warning(String message, Throwable ex);
    void info(String message);
    void info(String message, Throwable ex);
    void setEnabled(boolean enabled);
}
