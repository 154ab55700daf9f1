/*
 * Listens for the driving screen's summary request. Success posts a DrivingDaiRefreshTask with the
 * request's header list to the activity's handler, so the adapter changes on that handler's
 * thread; errors change nothing.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Summary;
import com.ixratia.http.StatusListener;

class DrivingDaiRequestCallback implements StatusListener {
	final ActivityDrivingDai activity;
	final Summary request;

	static {

		ELibrary.getLibrary().i1("MjExNA==");

	}

	DrivingDaiRequestCallback(ActivityDrivingDai dai, Summary summary) {

		activity = dai;
		request = summary;

	}

	@Override
	public void onSuccess(Object obj) {
		activity.handler.post(new DrivingDaiRefreshTask(activity, request.header));
	}

	@Override
	public void onError(Object obj) {
		// Summary asks for no message; the list stays empty.
	}

}
