package com.ixratia.share;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler of the share screens: each message's object goes to handleResult.
 */
class ShareHandler extends Handler {

	ShareHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		handleResult(msg.obj);
	}

	protected void handleResult(Object msg) {
	}
}
