// Stand-in for the AMap Navi 1.x engine (a navigation engine): without a road network it accepts any
// drive route between two points and starts guidance at once; results go to the listeners on the
// main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<AMapNaviListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) { listeners.remove(listener); }

    public boolean calculateDriveRoute(final List<NaviLatLng> from, final List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        handler.post(new Runnable() {
            public void run() {
                for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
                    if (from == null || from.isEmpty() || to == null || to.isEmpty()) l.onCalculateRouteFailure(-1);
                    else l.onCalculateRouteSuccess();
                }
            }
        });
        return true;
    }

    public boolean startNavi(final int type) {
        handler.post(new Runnable() {
            public void run() {
                for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) l.onStartNavi(type);
            }
        });
        return true;
    }

    public void stopNavi() {}

    public void destroy() {
        listeners.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }
}
