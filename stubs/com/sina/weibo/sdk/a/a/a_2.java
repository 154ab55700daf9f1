// Stand-in for the Sina Weibo SDK's single-sign-on handler a.a.a_2 (outside code); sign-in is refused here:
// a(listener) reports it cancelled.
package com.sina.weibo.sdk.a.a;

import android.app.Activity;

public class a_2 {
    public a_2(Activity activity) {
    }

    public void a(com.sina.weibo.sdk.a.c listener) {
        listener.a();
    }
}
