package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Setting;
import com.ixratia.http.StatusListener;

/**
 * Status listener holding the ActivityConfirmOrder and the Setting request it answers.
 */
class ConfirmOrderCallback implements StatusListener {
	final ActivityConfirmOrder activity;
	final Setting request;

	static {

		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjExMg==");

	}

	ConfirmOrderCallback(ActivityConfirmOrder order, Setting setting) {

		activity = order;
		request = setting;

	}

	@Override
	public void onSuccess(Object obj) {

	}

	@Override
	public void onError(Object obj) {

	}

}
