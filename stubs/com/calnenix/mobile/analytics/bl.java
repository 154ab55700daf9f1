// Stand-in for the calnenix analytics SDK entry class bl (outside code): start-up hook, records nothing.
package com.calnenix.mobile.analytics;

import android.content.Context;

public class bl {
    public static void a(Context context) {
    }
}
