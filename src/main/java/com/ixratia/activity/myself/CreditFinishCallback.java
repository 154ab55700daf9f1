/*
 * Status listener holding the credit-pay screen; its success and error callbacks both do nothing,
 * so completion changes no state.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class CreditFinishCallback implements StatusListener {
		final ActivityCreditPay pay;
		static {
			ELibrary.getLibrary().i1("MjQwMA==");
		}
		
				CreditFinishCallback(ActivityCreditPay pay) {
					this.pay = pay;
				}
  @Override public void onSuccess(Object object) {
		}
	
  @Override public void onError(Object object) {
		}
	}
