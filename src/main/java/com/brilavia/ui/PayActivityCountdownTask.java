/*
 * One countdown tick. While the decremented count is zero or more, it posts 1000 with the value
 * before the decrement in arg1; otherwise it removes payTask and posts 1001. For example, a count
 * of 1 sends arg1 1 and leaves 0, and the next tick posts 1001.
 */
package com.brilavia.ui;

import android.os.Message;

class PayActivityCountdownTask implements Runnable {
	final BrilaviaPayActivity activity;

	PayActivityCountdownTask(BrilaviaPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1000;
		BrilaviaPayActivity brilaviaPayActivity = this.activity;
		int currentTime = brilaviaPayActivity.countdownSeconds;
		brilaviaPayActivity.countdownSeconds = brilaviaPayActivity.countdownSeconds - 1;
		msg.arg1 = currentTime;
		if (this.activity.countdownSeconds >= 0) {
			this.activity.uiHandler.sendMessage(msg);
		} else {
			this.activity.uiHandler
					.removeCallbacks(this.activity.payTask);
			this.activity.uiHandler
					.sendEmptyMessage(1001);
		}
	}
}
