/*
 * Runs on the UI thread: stores request.getInfo() as the screen's bill, which must be non-null,
 * sets isAgreed exactly when its creditNo is non-empty, then calls clearState.
 */
package com.ixratia.activity.myself;

import android.text.TextUtils;

class CreditInfoUpdateTask implements Runnable {
		final CreditInfoCallback callback;
		CreditInfoUpdateTask(CreditInfoCallback callback) {
			this.callback = callback;
		}
  @Override public void run() {
	  callback.pay.creditBill = callback.request.getInfo();
	  if(!TextUtils.isEmpty(callback.pay.creditBill.creditNo)) {
			callback.pay.isAgreed = true;
	  	} else {
	  		callback.pay.isAgreed = false;
	  	}
		callback.pay.clearState();
		}
	}
