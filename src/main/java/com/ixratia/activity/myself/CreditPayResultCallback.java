/*
 * TextPanel request listener for the credit-pay screen: a non-null success posts
 * CreditPayFinishTask to the UI thread, closing the screen with RESULT_OK; an error leaves the
 * screen open and unchanged.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.TextPanel;

class CreditPayResultCallback implements StatusListener {
		final ActivityCreditPay pay; final TextPanel request;
		static {
			ELibrary.getLibrary().i1("MjM5OA==");
		}
			
				CreditPayResultCallback(ActivityCreditPay pay,TextPanel request) {
					this.pay = pay;
					this.request = request;
				}
  @Override public void onSuccess(Object object) {
	  if (object != null) {
		  pay.runOnUiThread(new CreditPayFinishTask(this));
	  }
		}
	 
  @Override public void onError(Object object) {
		}
	}
