/*
 * Posted to the UI handler by CouponsCallback: adopts the request's merged list, shows the empty
 * layout if that list is null or empty or tab 0 is selected, then refreshes the adapter and hides
 * the footer.
 */
package com.ixratia.activity.myself;

import android.view.View;

class CouponsUpdateTask implements Runnable {
		final CouponsCallback callback;
		CouponsUpdateTask(CouponsCallback callback) {
			this.callback = callback;
		}
  @Override public void run() {
		callback.coupons.coupons = callback.request.getItems();
		if(callback.coupons.coupons==null||callback.coupons.coupons.size()==0||callback.coupons.selectedPosition==0){
			callback.coupons.couponList.setVisibility(View.GONE);
			callback.coupons.emptyLayout.setVisibility(View.VISIBLE);
		}
		callback.coupons.couponAdapter.setData(callback.coupons.coupons);
		callback.coupons.footerView.setVisibility(View.GONE);
		}
	}
