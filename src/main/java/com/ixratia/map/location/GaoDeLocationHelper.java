/*
 * A process-wide singleton that starts AMap network location updates as soon as it is built, and
 * passes each AMapLocation fix to listeners registered under an app code. getInstance builds it
 * from the application context. MyLocationListener stores each fix on ZuCheApp.location, then
 * calls each registered listener. stopLocation and destroy both tear down the LocationManagerProxy
 * and clear the static instance, so the next getInstance builds a new helper and starts updates
 * again.
 */
package com.ixratia.map.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 高德地图定位相关类
 */
public class GaoDeLocationHelper {
    /**
     * Created lazily on the first getInstance call and kept until stopLocation or destroy.
     */
    private static GaoDeLocationHelper instance = null;
    /**
     * This is a cast of getApplicationContext, so the application object must be a ZuCheApp or the
     * constructor throws ClassCastException.
     */
    private ZuCheApp app;
    private LocationManagerProxy locationManager;
    public AMapLocationListener locationListener = null;
    /**
     * Keyed by app code, so a second put with the same code replaces the earlier listener.
     */
    private HashMap<String, AMapLocationListener> listeners;

    private GaoDeLocationHelper(Context context) {
        app = (ZuCheApp) context.getApplicationContext();
        locationListener = new MyLocationListener();
        locationManager = LocationManagerProxy.getInstance(app);
        listeners = new HashMap<>();
        // Updates start here, so a single getInstance call is enough to begin receiving fixes.
        startLocationUpdates();
    }

    public static GaoDeLocationHelper getInstance(Context context) {
        if (null == instance) {
            instance = new GaoDeLocationHelper(context);
        }
        return instance;
    }

    private void startLocationUpdates() {
        // Asks the network provider for fixes at least 2000 ms and 15 m apart, and sends them all
        // to the one internal listener.
        locationManager.requestLocationData(LocationProviderProxy.AMapNetwork,
                2000,
                15,
                locationListener);

        //禁止使用GPS定位
        locationManager.setGpsEnable(false);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public GaoDeLocationHelper addListener(String appCode, AMapLocationListener listener) {
        listeners.put(appCode, listener);
        return this;
    }

    public void removeListener(String appCode) {
        listeners.remove(appCode);
    }

    /**
     * Does nothing once stopLocation or destroy has nulled the manager; call getInstance again to
     * get a live helper.
     */
    public void requestLocation() {
        if (locationManager != null && locationListener != null) {
            locationManager.requestLocationData(LocationProviderProxy.AMapNetwork,
                    2000,
                    15,
                    locationListener);
        }
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.destroy();
        }
        locationManager = null;
        // The next getInstance call builds a new helper with a working manager.
        instance = null;
        listeners.clear();
    }

    public void destroy() {
        listeners.clear();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.destroy();
        }
        locationListener = null;
        locationManager = null;
        // The next getInstance call builds a new helper with a working manager.
        instance = null;
    }

    /**
     * A non-static inner class because it reads the outer app and listeners fields. Only the
     * AMapLocation callback does any work; the android.location callbacks are empty.
     */
    public class MyLocationListener implements AMapLocationListener {
        static {
            ELibrary.getLibrary().i1("Mjg2MQ==");
        }
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Kept on the app for screens that read the last fix, then handed to every listener.
            app.location = location;
            // Loops over a copy of the values, so a listener may call addListener or
            // removeListener inside its callback without a ConcurrentModificationException.
            for (AMapLocationListener listener : new ArrayList<AMapLocationListener>(listeners.values())) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }
}
