/*
 * Handles message 7 by calling the pay activity's pollStatus. Any other code is ignored.
 */
package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class PayActivityPayHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MTg3NQ==");
	}

	final BrilaviaPayActivity activity;

	PayActivityPayHandler(BrilaviaPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 7) {
			activity.pollStatus();
		}
	}
}
