// Stand-in for the Sina Weibo SDK's share API a.g (outside code): a() tells whether the Weibo app is installed;
// a share is reported as sent: Weibo returns to the screen that sent it, whose intent a(intent, handler) reads.
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface g {
    boolean a();

    boolean a(Activity activity, String text);

    boolean a(Intent intent, f.a_2 handler);

    static g a(String appKey, final Context context) {
        return new g() {
            public boolean a() {
                try {
                    context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            public boolean a(Activity activity, String text) {
                activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("_weibo_resp_errcode", 0));
                return true;
            }

            public boolean a(Intent intent, f.a_2 handler) {
                if (!intent.hasExtra("_weibo_resp_errcode")) return false;
                d response = new d();
                response.b = intent.getIntExtra("_weibo_resp_errcode", 1);
                handler.a(response);
                return true;
            }
        };
    }
}
