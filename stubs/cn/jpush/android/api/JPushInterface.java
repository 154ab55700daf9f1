// Stand-in for the JPush push SDK (outside service): initialisation and the broadcast names its receiver reads; no push server is reached.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Broadcast when the device got its registration id (in EXTRA_REGISTRATION_ID). */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    /** Broadcast when the user opened a notification; its custom fields come as JSON in EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
    }
}
