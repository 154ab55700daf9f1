/*
 * Shows the posted message as a toast only if the activity is neither finishing nor paused.
 * Duration 0 is Toast.LENGTH_SHORT, and the application context is used.
 */
package com.ixratia.base;

import android.widget.Toast;

class ToastRunnable implements Runnable {
	final BaseFragmentActivity activity;
	final String message;

	ToastRunnable(BaseFragmentActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		if (!activity.isFinishing() && this.activity.active) {
			Toast.makeText(this.activity.getApplicationContext(), this.message, 0)
					.show();
		}
	}
}
