/*
 * Action callback that finishes the location search activity when executed, closing the search
 * screen.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class SearchLocationCallback implements ActionCallback {
	final ActivitySearchLocation activity;

	static {

		ELibrary.getLibrary().i1("MjEyNA==");

	}

	SearchLocationCallback(ActivitySearchLocation location) {

		activity = location;

	}

	@Override
	public void execute() {
		activity.finish();
	}

}
