/*
 * Runnable that passes the submit callback's submitRequest to
 * ConfirmOrderActivity.onSubmitSuccess, reading that field only at the moment run() executes.
 */
package com.ixratia.activity.shortlease;

class ConfirmOrderDelayRunnable implements Runnable {
	
	final ConfirmOrderActivity.SubmitCallback callback;
	final ConfirmOrderActivity activity;
	
	ConfirmOrderDelayRunnable(ConfirmOrderActivity.SubmitCallback callback, ConfirmOrderActivity activity) {
		this.callback = callback;
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.onSubmitSuccess(callback.submitRequest);
	}
}
