/*
 * InfoPanel request listener for the credit-pay screen: a non-null success posts
 * CreditInfoUpdateTask to the UI thread, which reads the request's info there; errors are ignored.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.InfoPanel;

class CreditInfoCallback implements StatusListener {
		final ActivityCreditPay pay; final InfoPanel request;
		static {
			ELibrary.getLibrary().i1("MjM5Nw==");
		}
			
				CreditInfoCallback(ActivityCreditPay pay,InfoPanel request) {
					this.pay = pay;
					this.request = request;
				}
  @Override public void onSuccess(Object object) {
	  if (object != null) {
		  pay.runOnUiThread(new CreditInfoUpdateTask(this));
	  }
		}
	  
  @Override public void onError(Object object) {
		}
	}
