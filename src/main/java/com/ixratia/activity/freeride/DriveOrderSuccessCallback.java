/*
 * Action callback holding the order-success activity; its execute body is empty, so running it
 * changes nothing.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class DriveOrderSuccessCallback implements ActionCallback {
	final ActivityFreeDriveOrderSuccess successActivity;

	static {
		ELibrary.getLibrary().i1("MjE0Mw==");
	}

	DriveOrderSuccessCallback(ActivityFreeDriveOrderSuccess activity) {
		successActivity = activity;
	}

	@Override
	public void execute() {
		
	}
}
