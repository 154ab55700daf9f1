// Stand-in for the AMap location SDK's location manager (a device service). The device's fix is
// LocationManagerProxy.fix: a fixed last-known position, which a test or the start may replace
// with setFix. Each request and each new fix is reported to the registered listeners on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {
    private static LocationManagerProxy instance;
    private static AMapLocation fix = defaultFix();
    private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    

    private static AMapLocation defaultFix() {
        AMapLocation l = new AMapLocation(LocationProviderProxy.AMapNetwork);
        l.setLatitude(39.908823);
        l.setLongitude(116.397470);
        l.setCity("北京市");
        l.setCityCode("010");
        return l;
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy();
        }
        return instance;
    }

    /** Replaces the device's fix and reports it to every registered listener. */
    public static synchronized void setFix(AMapLocation location) {
        fix = location;
        if (instance != null) {
            for (AMapLocationListener l : new ArrayList<AMapLocationListener>(instance.listeners)) {
                instance.report(l);
            }
        }
    }

    public static AMapLocation getFix() {
        return fix;
    }

    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        report(listener);
    }

    private void report(final AMapLocationListener listener) {
        final AMapLocation location = fix;
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void setGpsEnable(boolean enable) {
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void destroy() {
        listeners.clear();
        synchronized (LocationManagerProxy.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
