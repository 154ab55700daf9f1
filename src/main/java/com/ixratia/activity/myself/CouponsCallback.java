package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.api.CityListTask;

/**
 * Holds the coupons screen and the request that CouponsUpdateTask reads.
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
  /** Later pages come after the rows already shown. */
  @Override public void onSuccess(Object object) {
		if (object == null || coupons.isFinishing()) return;
		coupons.pageLoaded(request.getItems().size());
		request.getItems().addAll(0, coupons.coupons);
		coupons.uiHandler.post(new CouponsUpdateTask(this));
		}
	
  @Override public void onError(Object object) {
		coupons.footerView.setVisibility(View.GONE);
	  }
	}
