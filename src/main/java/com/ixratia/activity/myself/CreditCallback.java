/*
 * Profile request listener for the credit-pay screen: a non-null success is forwarded to a new
 * CreditPayUserCallback holding the screen and request.getUser(); errors are ignored.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.Profile;

class CreditCallback implements StatusListener {
		final ActivityCreditPay pay; final Profile request;
		static {
			ELibrary.getLibrary().i1("MjM5OQ==");
		}
		
				CreditCallback(ActivityCreditPay pay,Profile request) {
					this.pay = pay;
					this.request = request;
				}
  @Override public void onSuccess(Object object) {
	  if (object != null) {
		  new CreditPayUserCallback(pay, request.getUser()).onSuccess(object);
	  }
		}
	
  @Override public void onError(Object object) {
		}
	}
