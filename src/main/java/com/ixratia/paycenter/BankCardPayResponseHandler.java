package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

/**
 * Request status listener for BankCardPayPage; the page reference is set once at construction.
 */
class BankCardPayResponseHandler implements StatusListener {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5OQ==");
	}

	BankCardPayResponseHandler(BankCardPayPage p) {
		page = p;
	}

	@SuppressWarnings("unused")
	@Override
	public void onSuccess(Object data) {
	}

	@Override
	public void onError(Object data) {
	}
}
