/*
 * Return-store link of an order row: calls OrderListAdapter.openStore with take set to false,
 * which does nothing when the order's pickupFlag is "1".
 */
package com.ixratia.activity.myself;

import android.view.View;

/**
 * Opens the row's return store.
 */
class ReturnStoreClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final int position;
			ReturnStoreClickListener(OrderListAdapter adapter, int position) {
				this.adapter = adapter;
				this.position = position;
			}
  @Override public void onClick(View v) {
			adapter.openStore(position, false);
		}
	}
