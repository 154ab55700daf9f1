package com.ixratia.paycenter;

import com.edog.ELibrary;

/**
 * ButtonStateListener for the card pay page's button; the page is fixed at construction.
 */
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
	}

	@Override
	public void disableButton() {
	}
}
