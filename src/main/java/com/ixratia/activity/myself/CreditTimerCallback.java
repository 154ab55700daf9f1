package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.Account;

/**
 * Holds the payment screen and an account request. Both callbacks are empty.
 */
class CreditTimerCallback implements StatusListener {
		final ActivityCreditPay pay; final Account request;
		static {
			ELibrary.getLibrary().i1("MjQwMQ==");
		}
			
				CreditTimerCallback(ActivityCreditPay pay,Account request) {
					this.pay = pay;
					this.request = request;
				}
  @Override public void onSuccess(Object object) {
		}
	
  @Override public void onError(Object object) {
	  // the code was not sent: the button may ask again at once
	  pay.runOnUiThread(new CreditTimerCancelTask(this));
	  }
	}
