package com.ixratia.activity.myself;

import android.view.View;

/**
 * Holds only the adapter. Clicks on this listener are ignored.
 */
class ReturnStoreClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; 
			ReturnStoreClickListener(OrderListAdapter adapter) {
				this.adapter = adapter;
			}
  @Override public void onClick(View v) {
		}
	}
