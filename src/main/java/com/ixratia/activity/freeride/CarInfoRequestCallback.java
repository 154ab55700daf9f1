/*
 * Receives the server's re-check of the car shown on ActivityFreeCarInfo. Success stores the
 * request's car on the activity and error stores null; both then redraw on the UI thread, where
 * refreshUi shows the car or the gone message.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.model.CarModel;
import com.ixratia.api.Badge;
import com.ixratia.http.StatusListener;

class CarInfoRequestCallback implements StatusListener {
	final ActivityFreeCarInfo activity;
	final Badge request;

	static {
		ELibrary.getLibrary().i1("MjE0MQ==");
	}

	CarInfoRequestCallback(ActivityFreeCarInfo activity, Badge badge) {
		this.activity = activity;
		request = badge;
	}

	@Override
	public void onSuccess(Object obj) {
		ActivityFreeCarInfo.setCar(activity, (CarModel) request.getCar());
		activity.runOnUiThread(new CarInfoRefreshTask(this));
	}

	@Override
	public void onError(Object obj) {
		// The server's reason is shown; the car is no longer there to take.
		ActivityFreeCarInfo.setCar(activity, null);
		activity.runOnUiThread(new CarInfoRefreshTask(this));
	}
}
