/*
 * Action callback that finishes the flight info activity when executed, closing that screen.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class FlightInfoCallback implements ActionCallback {
	final ActivityFlightInfo activity;

	static {

		ELibrary.getLibrary().i1("MjExNw==");

	}

	FlightInfoCallback(ActivityFlightInfo info) {

		activity = info;

	}

	@Override
	public void execute() {
		activity.finish();
	}

}
