/*
 * CouponListRequest listener for the credit-pay screen: on a non-null success it hands
 * request.getCoupons() to the screen through ActivityCreditPay.access$3500, on the calling thread
 * rather than posting to the UI thread; errors are ignored.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.CouponListRequest;

class CreditPayCallback2 implements StatusListener {
		final ActivityCreditPay pay; final CouponListRequest request;
		static {
			ELibrary.getLibrary().i1("MjM5Ng==");
		}
			
				CreditPayCallback2(ActivityCreditPay pay,CouponListRequest request) {
					this.pay = pay;
					this.request = request;
				}
  @Override public void onSuccess(Object object) {
	  if (object != null) {
		  ActivityCreditPay.access$3500(pay, request.getCoupons());
	  }
		}
	
  @Override public void onError(Object object) {
		}
	}
