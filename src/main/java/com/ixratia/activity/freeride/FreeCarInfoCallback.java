/*
 * Opens ActivityFreeOrder with whatever car ActivityFreeCarInfo holds when it runs;
 * CarInfoOrderCallback runs it once a reservation succeeds.
 */
package com.ixratia.activity.freeride;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class FreeCarInfoCallback implements ActionCallback {
	final ActivityFreeCarInfo activity;

	static {
		ELibrary.getLibrary().i1("MjEzNg==");
	}

	FreeCarInfoCallback(ActivityFreeCarInfo activity) {
		this.activity = activity;
	}

	@Override
	public void execute() {
		activity.startActivity(new Intent(activity, ActivityFreeOrder.class).putExtra("car", ActivityFreeCarInfo.getCar(activity)));
	}
}
