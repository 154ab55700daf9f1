// Stand-in for the JPush push SDK (outside service): initialisation only; no push server is reached.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
    }
}
