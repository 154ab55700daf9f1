package com.ixratia.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

public class ServiceBackground extends Service {
	private ZuCheApp app;

	public ServiceBackground() {
		super();
	}

	static {ELibrary.getLibrary().i1("MjkwOQ==");}

	/**
	 * Not bindable: returns null, so bindService clients get no binder.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Returns 0, which is START_STICKY_COMPATIBILITY: a restart after being killed is not
		// guaranteed.
		return 0;
	}

	@Override
	public void onDestroy() {
	}

	private void startLocationUpdates() {
	}

	private void handleLocation(AMapLocation location) {
	}
}
