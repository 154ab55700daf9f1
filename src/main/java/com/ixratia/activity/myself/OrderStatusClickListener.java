package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Captures the status name and the row position at bind time. Its onClick has no body.
 */
class OrderStatusClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final String orderStatus; final int position;
		static {
			ELibrary.getLibrary().i1("MjM4NQ==");
		}
			OrderStatusClickListener(OrderListAdapter adapter,String orderStatus,int position) {
				this.adapter = adapter;
				this.orderStatus = orderStatus;
				this.position = position;
			}
  @Override public void onClick(View v) {
		}
	}
