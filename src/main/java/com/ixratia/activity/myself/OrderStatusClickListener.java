package com.ixratia.activity.myself;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.paycenter.ActivityPayCenter;

/**
 * Captures the status name and the row position at bind time.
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
  /** An order to pay goes to the pay center with its amount. */
  @Override public void onClick(View v) {
			if (!adapter.context.getString(R.string.wait_pay).equals(orderStatus)) return;
			Intent intent = new Intent(adapter.context, ActivityPayCenter.class);
			intent.putExtra("order_id", adapter.getItem(position).id);
			intent.putExtra("cost_fee", adapter.getItem(position).needPayFee);
			intent.putExtra("isDrive", true);
			adapter.context.startActivity(intent);
		}
	}
