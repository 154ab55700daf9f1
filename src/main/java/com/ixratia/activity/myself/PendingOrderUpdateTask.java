package com.ixratia.activity.myself;

import android.view.View;

class PendingOrderUpdateTask implements Runnable {
		final PendingOrderCallback callback;
		PendingOrderUpdateTask(PendingOrderCallback callback) {
			this.callback = callback;
		}
  /**
   * Touches views, so this must run on the UI thread. clear() empties the old list before it is
   * replaced, which also empties any adapter still showing it. getResult must return non-null.
   */
  @Override public void run() {
		callback.fragment.orders.clear();
		callback.fragment.orders = callback.request.getResult();
		if(callback.fragment.orders.size()>0){
			callback.fragment.emptyLayout.setVisibility(View.GONE);
			callback.fragment.adapter = new CouponListAdapter(callback.fragment.getActivity(),callback.fragment.orders,1);
			callback.fragment.orderList.setAdapter(callback.fragment.adapter);
			callback.fragment.refreshView.onRefreshComplete();
		}else{			
			// Same as the branch above, except that the empty layout is shown.
			callback.fragment.adapter = new CouponListAdapter(callback.fragment.getActivity(),callback.fragment.orders,1);
			callback.fragment.orderList.setAdapter(callback.fragment.adapter);
			callback.fragment.refreshView.onRefreshComplete();
			callback.fragment.emptyLayout.setVisibility(View.VISIBLE);
		}
		}
	}
