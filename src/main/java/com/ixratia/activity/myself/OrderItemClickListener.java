package com.ixratia.activity.myself;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.view.view_order.YearRentPayPlanActivity;

/**
 * Click handler for the special-info panel, bound to one order item.
 */
class OrderItemClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final com.ixratia.model.ChargeItem item;
		static {
			// Runs once, when the class is first initialized, before any instance is built.
			ELibrary.getLibrary().i1("MjM4NA==");
		}
			OrderItemClickListener(OrderListAdapter adapter,com.ixratia.model.ChargeItem item) {
				this.adapter = adapter;
				this.item = item;
			}
  /** The yearly order's special info opens its pay plan; the red point goes once it was seen. */
  @Override public void onClick(View v) {
			PreferenceUtils.putBoolean("open_year_redpoint_" + item.id, true);
			adapter.context.startActivity(new Intent(adapter.context, YearRentPayPlanActivity.class).putExtra("orderId", item.id));
		}
	}
