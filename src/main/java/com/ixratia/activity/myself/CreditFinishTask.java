/*
 * Runnable that sets RESULT_OK on the credit-pay screen and then finishes it, so the caller
 * receives that result.
 */
package com.ixratia.activity.myself;

import android.app.Activity;

class CreditFinishTask implements Runnable {
		final CreditFinishCallback callback;
		CreditFinishTask(CreditFinishCallback callback) {
			this.callback = callback;
		}
  @Override public void run() {
	  callback.pay.setResult(Activity.RESULT_OK);
		callback.pay.finish();
		}
	}
