/*
 * Posted by showAlertDialog onto the activity's handler. When run, it builds a one-button
 * CustomDialog carrying the given message, but only if the activity is neither finishing nor
 * paused; otherwise the alert is silently dropped. Its confirm button just dismisses the dialog.
 */
package com.ixratia.base;

import com.ixratia.R;
import com.ixratia.widget.CustomDialog;

class AlertRunnable implements Runnable {
	
	final BaseFragmentActivity activity;
	final String message;
	
	AlertRunnable(BaseFragmentActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void run() {
		if (!activity.isFinishing() && activity.active) {
			CustomDialog.Builder builder = new CustomDialog.Builder(activity);
			builder.setMessage("提示");
			builder.setTitleRes(17);
			builder.setTitle(message);
			builder.setPositiveButtonRes(R.string.action_sure,
					new ConfirmClickListener(AlertRunnable.this));
			builder.create().show();
		}
	}
	
}
