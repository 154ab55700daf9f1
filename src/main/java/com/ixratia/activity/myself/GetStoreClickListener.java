/*
 * Pick-up store link of an order row: calls OrderListAdapter.openStore with take set to true,
 * which does nothing when the order's deliveryFlag is "1".
 */
package com.ixratia.activity.myself;

import android.view.View;

/**
 * Opens the row's pick-up store.
 */
class GetStoreClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final int position;
			GetStoreClickListener(OrderListAdapter adapter, int position) {
				this.adapter = adapter;
				this.position = position;
			}
  @Override public void onClick(View v) {
			adapter.openStore(position, true);
		}
	}
