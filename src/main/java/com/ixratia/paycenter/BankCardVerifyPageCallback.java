/*
 * Action callback tied to a bank-card verify page; execute performs no action when invoked.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class BankCardVerifyPageCallback implements ActionCallback {

	final BankCardVerifyPage page;

	static {
		ELibrary.getLibrary().i1("MjkwMQ==");
	}

	BankCardVerifyPageCallback(BankCardVerifyPage p) {
		page = p;
	}

	@Override
	public void execute() {
	}
}
