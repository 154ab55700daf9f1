/*
 * Shows the loaded banks by storing the request's result as activity.banks and then building the
 * adapter from that same list, which item clicks index by position.
 */
package com.ixratia.paycenter;

import com.ixratia.paycenter.BankListActivity.BankListAdapter;

// 返回信用卡列表
class BankListLoadTask implements Runnable {

	final BankListRequestCallback listener;

	BankListLoadTask(BankListRequestCallback l) {
		listener = l;
	}

	@Override
	public void run() {
		listener.request.setShowDialog(false);
		listener.activity.banks = listener.request.getResult();
		BankListAdapter adapter = new BankListAdapter(
				listener.activity, listener.activity.banks);
		listener.activity.bankListView.setAdapter(adapter);
	}
}
