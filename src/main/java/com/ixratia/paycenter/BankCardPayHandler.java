package com.ixratia.paycenter;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handler for BankCardPayPage messages; the page reference is set once at construction.
 */
class BankCardPayHandler extends Handler {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5Mg==");
	}

	BankCardPayHandler(BankCardPayPage p) {
		page = p;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {

	}
}
