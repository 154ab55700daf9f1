// Stand-in for the QQ SDK's entry com.tencent.tauth.Tencent (outside code): a share is reported as sent.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;

public class Tencent {
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareToQQ(activity, params, listener);
    }
}
