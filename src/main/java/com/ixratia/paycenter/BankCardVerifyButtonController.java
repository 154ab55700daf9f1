/*
 * Toggles the verify page's next button from any thread by posting the enable or disable task with
 * runOnUiThread.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;

class BankCardVerifyButtonController implements ButtonStateListener {

	final BankCardVerifyPage page;

	static {
		ELibrary.getLibrary().i1("MjkwMg==");
	}

	BankCardVerifyButtonController(BankCardVerifyPage p) {
		page = p;
	}

	@Override
	public void enableButton() {
		page.runOnUiThread(new BankCardVerifyEnableTask(this));
	}

	@Override
	public void disableButton() {
		page.runOnUiThread(new BankCardVerifyDisableTask(this));
	}
}
