/*
 * When run, it only posts an empty message 7 to the activity's timerHandler.
 */
package com.brilavia.ui;

class PayActivityStatusPoller implements Runnable {
	final BrilaviaPayActivity activity;

	PayActivityStatusPoller(BrilaviaPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.timerHandler.sendEmptyMessage(7);
	}
}
