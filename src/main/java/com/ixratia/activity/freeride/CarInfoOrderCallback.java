package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.api.Coupon;
import com.ixratia.http.StatusListener;

/**
 * Status listener holding the ActivityFreeCarInfo and the Coupon request it answers.
 */
class CarInfoOrderCallback implements StatusListener {
	final ActivityFreeCarInfo activity;
	final Coupon request;

	static {
		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjE0Mg==");
	}

	CarInfoOrderCallback(ActivityFreeCarInfo activity, Coupon coupon) {
		this.activity = activity;
		request = coupon;
	}

	@Override
	public void onSuccess(Object obj) {
		new FreeCarInfoCallback(activity).execute();
	}

	@Override
	public void onError(Object obj) {
		// The server's reason (taken by someone else, sign-in needed) is already shown.
	}
}
