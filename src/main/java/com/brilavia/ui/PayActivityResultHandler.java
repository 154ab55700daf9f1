/*
 * Passes every message, whatever its what code, straight to the pay activity's onStatus.
 */
package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class PayActivityResultHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MTg3Ng==");
	}

	final BrilaviaPayActivity activity;

	PayActivityResultHandler(BrilaviaPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.onStatus(message);
	}
}
