/*
 * Action callback tied to a bank-card pay page; execute performs no action when invoked.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class BankCardPayPageCallback implements ActionCallback {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5NA==");
	}

	BankCardPayPageCallback(BankCardPayPage p) {
		page = p;
	}

	@Override
	public void execute() {
	}
}
