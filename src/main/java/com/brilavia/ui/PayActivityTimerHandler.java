package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handler for the pay activity; it binds to the looper of the thread that constructs it.
 */
class PayActivityTimerHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MTg3Nw==");
	}

	final BrilaviaPayActivity activity;

	PayActivityTimerHandler(BrilaviaPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 1000: a second has passed (arg1 = seconds before it); 1001: the countdown is over
		activity.onCountdown(msg.arg1);
	}
}
