/*
 * Action callback that closes its driving screen by finishing the activity it was built with.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class DrivingDaiCallback implements ActionCallback {
	final ActivityDrivingDai activity;

	static {

		ELibrary.getLibrary().i1("MjExMw==");

	}

	DrivingDaiCallback(ActivityDrivingDai dai) {

		activity = dai;

	}

	@Override
	public void execute() {
		activity.finish();
	}

}
