package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler for the special-info panel, bound to one order item. Its onClick has no body.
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
  @Override public void onClick(View v) {
		}
	}
