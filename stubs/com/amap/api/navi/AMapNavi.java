// Stand-in for the AMap Navi 1.x engine (a navigation engine): without a road network a drive route
// is the straight line between two points (its real length, driven at 30 km/h); guidance walks it:
// start, the spoken instructions, half way, arrival. Results go to the listeners on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Locale;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<AMapNaviListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapNaviPath path;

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
                boolean ok = from != null && !from.isEmpty() && to != null && !to.isEmpty();
                if (ok) {
                    float[] metres = new float[1];
                    android.location.Location.distanceBetween(from.get(0).getLatitude(), from.get(0).getLongitude(),
                            to.get(0).getLatitude(), to.get(0).getLongitude(), metres);
                    path = new AMapNaviPath(Math.round(metres[0]), Math.round(metres[0] / (30000f / 3600)));
                }
                for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
                    if (!ok) l.onCalculateRouteFailure(-1);
                    else l.onCalculateRouteSuccess();
                }
            }
        });
        return true;
    }

    public boolean startNavi(final int type) {
        handler.post(new Runnable() {
            public void run() {
                int all = path == null ? 0 : path.getAllLength();
                for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
                    l.onStartNavi(type);
                    l.onGetNavigationText(1, String.format(Locale.CHINA, "开始导航，全程%.1f公里", all / 1000f));
                    l.onNaviInfoUpdate(new NaviInfo(all / 2));
                    l.onGetNavigationText(1, "前方" + all / 2 + "米到达目的地");
                    l.onArriveDestination();
                    if (type == EmulatorNaviMode) l.onEndEmulatorNavi();
                }
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() { return path; }

    public void stopNavi() {}

    public void destroy() {
        listeners.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }
}
