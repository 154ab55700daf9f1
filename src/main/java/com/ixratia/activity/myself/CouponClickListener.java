package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler holding a coupon adapter and a row position. Its onClick has no body.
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
  @Override public void onClick(View v) {
		}
	}
