/*
 * Switches the bank-card pay page's next button by posting an update or disable task with
 * runOnUiThread, so callers on any thread can toggle it.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;

class BankCardPayButtonController implements ButtonStateListener {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5OA==");
	}

	BankCardPayButtonController(BankCardPayPage p) {
		page = p;
	}

	@Override
	public void enableButton() {
		// another card number: a new code is needed
		page.runOnUiThread(new BankCardPayUpdateTask(this));
	}

	@Override
	public void disableButton() {
		page.runOnUiThread(new BankCardPayDisableTask(this));
	}
}
