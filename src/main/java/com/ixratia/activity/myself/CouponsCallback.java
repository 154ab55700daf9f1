package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.CityListTask;

/**
 * Holds the coupons screen and the request that CouponsUpdateTask reads. Both callbacks are empty.
 */
class CouponsCallback implements StatusListener {
		final ActivityCoupons coupons; final CityListTask request;
		static {
			ELibrary.getLibrary().i1("MjM5Mg==");
		}
			CouponsCallback(ActivityCoupons coupons,CityListTask request) {
				this.coupons = coupons;
				this.request = request;
			}
  @Override public void onSuccess(Object object) {
		}
	
  @Override public void onError(Object object) {
	  }
	}
