/*
 * Runnable that hands the callback's detailRequest to ConfirmOrderActivity.bindOrder; the field is
 * read when run() executes, not when the runnable is built.
 */
package com.ixratia.activity.shortlease;

/**
 * 单纯绑定数据
 */
class ConfirmOrderBindRunnable implements Runnable {
	
	final ConfirmOrderActivity.DetailCallback callback;
	final ConfirmOrderActivity activity;
	
	ConfirmOrderBindRunnable(ConfirmOrderActivity.DetailCallback callback, ConfirmOrderActivity activity) {
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindOrder(callback.detailRequest);
	}
}
