/*
 * Worker thread for BankListLoader. Action 0 opens a session with the PayOrder payload, action 1
 * fetches the banks, and any other action does nothing.
 */
package com.brilavia.ui;

import com.brilavia.entity.PayOrder;

class BankListThread extends Thread {
	final BankListLoader loader;
	private final int action;
	private final Object payload;

	BankListThread(BankListLoader loader, int action, Object payload) {
		this.loader = loader;
		this.action = action;
		this.payload = payload;
	}

	@Override
	public void run() {
		switch (action) {
		case 0:
			BankListLoader.accessFetchBankList(loader, (PayOrder) payload);
			break;
		case 1:
			loader.afterLoad();
		}
	}
}
