/*
 * Run by CreditTimerCallback when its request fails: cancels the screen's cardPicker, then calls
 * its onFinish directly.
 */
package com.ixratia.activity.myself;

class CreditTimerCancelTask implements Runnable {
		final CreditTimerCallback callback;
		CreditTimerCancelTask(CreditTimerCallback callback) {
			this.callback = callback;
		}
  @Override public void run() {
	  callback.pay.cardPicker.cancel();
	  callback.pay.cardPicker.onFinish();
		}
	}
