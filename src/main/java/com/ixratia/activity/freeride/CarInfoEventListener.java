/*
 * Receives the date picker's result for ActivityFreeCarInfo and moves it to the UI thread in a
 * DateUpdateTask, which keeps only Date values.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class CarInfoEventListener implements Listener {
	final ActivityFreeCarInfo activity;

	static {
		ELibrary.getLibrary().i1("MjE0MA==");
	}

	CarInfoEventListener(ActivityFreeCarInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) {
		activity.runOnUiThread(new DateUpdateTask(this, data));
	}
}
