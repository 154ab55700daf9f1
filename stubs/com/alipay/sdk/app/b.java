// Stand-in for Alipay's app entry com.alipay.sdk.app.b (PayTask; outside code): billing answers unpaid
// (resultStatus 6001, cancelled by the user); only a test's own call may set paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class b {
    public static volatile boolean paid;

    public b(Activity activity) {
    }

    /** Pays the order string; answers "resultStatus={…};memo={…};result={…}". */
    public String a(String payInfo) {
        return paid ? "resultStatus={9000};memo={};result={" + payInfo + "&success=\"true\"}"
                : "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
