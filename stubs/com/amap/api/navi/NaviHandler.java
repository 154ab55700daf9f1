// Stand-in for the AMap Navi 1.x handler type that the bundled com.autonavi.tbt requests hold.
package com.amap.api.navi;

import android.os.Handler;
import android.os.Looper;

public class NaviHandler extends Handler {
    public NaviHandler(Looper looper) {
        super(looper);
    }
}
