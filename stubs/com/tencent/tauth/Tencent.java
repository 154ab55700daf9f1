// Stand-in for the QQ SDK's entry com.tencent.tauth.Tencent (outside code): a share is reported as sent;
// only a test's own call (cancelled = true) makes the user cancel it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;

public class Tencent {
    public static volatile boolean cancelled;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (cancelled) listener.onCancel();
        else listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareToQQ(activity, params, listener);
    }
}
