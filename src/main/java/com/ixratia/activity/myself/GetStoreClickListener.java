package com.ixratia.activity.myself;

import android.view.View;

/**
 * Holds only the adapter. Clicks on the pick-up store area are ignored.
 */
class GetStoreClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; 
			GetStoreClickListener(OrderListAdapter adapter) {
				this.adapter = adapter;
			}
  @Override public void onClick(View v) {
		}
	}
