package com.ixratia.activity.myself;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.CityInfo2;
import com.ixratia.paycenter.ActivityPayCenter;

/**
 * Click handler holding a coupon adapter and a row position.
 */
class CouponClickListener implements View.OnClickListener {
		final CouponListAdapter adapter; final int position;
		
		static {
			ELibrary.getLibrary().i1("MjM5MA==");
		}
			
			CouponClickListener(CouponListAdapter adapter,int position) {
				this.adapter = adapter;
				this.position = position;
			}
  /** A pending voucher is paid in the pay center. */
  @Override public void onClick(View v) {
			CityInfo2 voucher = adapter.getCouponItem(position);
			Intent intent = new Intent(v.getContext(), ActivityPayCenter.class);
			intent.putExtra("order_id", voucher.orderId);
			intent.putExtra("cost_fee", voucher.amount);
			v.getContext().startActivity(intent);
		}
	}
