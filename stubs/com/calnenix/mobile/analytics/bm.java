// Stand-in for the calnenix analytics SDK's event call bm (outside code): records nothing.
package com.calnenix.mobile.analytics;

public class bm {
    public static void a(String event, String[] params) {
    }
}
