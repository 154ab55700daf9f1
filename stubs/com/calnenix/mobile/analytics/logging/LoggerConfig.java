// Stand-in for the calnenix analytics SDK's logger settings (outside code, missing from the bundled copy).
package com.calnenix.mobile.analytics.logging;

public class LoggerConfig {
}
