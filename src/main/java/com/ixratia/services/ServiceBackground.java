/*
 * An unbound service that registers a location listener with GaoDeLocationHelper when it is
 * created, tagged with its class name, and asks for a fix. Each fix is stored on the application
 * and sent in a Shop request. ServiceBackgroundCallback reads the reply to set the current city.
 * onDestroy removes the listener by the same tag.
 */
package com.ixratia.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;
import com.ixratia.api.Shop;
import com.ixratia.application.ZuCheApp;
import com.ixratia.map.location.GaoDeLocationHelper;

public class ServiceBackground extends Service {
	private ZuCheApp app;
	/**
	 * The tag that adds the listener in startLocationUpdates and removes it in onDestroy; both
	 * must use the same value.
	 */
	static final String TAG = ServiceBackground.class.getName();

	public ServiceBackground() {
		super();
	}

	static {ELibrary.getLibrary().i1("MjkwOQ==");}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before startLocationUpdates, because handleLocation writes the fix into it.
		app = (ZuCheApp) getApplication();
		startLocationUpdates();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Returns 0 without reading the intent; the work starts in onCreate, not here.
		return 0;
	}

	@Override
	public void onDestroy() {
		GaoDeLocationHelper.getInstance(this).removeListener(TAG);
		super.onDestroy();
	}

	private void startLocationUpdates() {
		GaoDeLocationHelper.getInstance(this).addListener(TAG, new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation location) {
				handleLocation(location);
			}
		}).requestLocation();
	}

	/** Keeps the fix and asks the server which city it lies in. */
	private void handleLocation(AMapLocation location) {
		app.location = location;
		Shop shop = new Shop(this);
		shop.setCoordinates(location.getLongitude(), location.getLatitude());
		// The Shop object goes to the callback too, which reads its parsed result on success.
		shop.request(new ServiceBackgroundCallback(this, shop));
	}
}
