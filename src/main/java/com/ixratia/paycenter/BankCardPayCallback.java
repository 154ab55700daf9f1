package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.api.Booking;
import com.ixratia.http.StatusListener;

class BankCardPayCallback implements StatusListener {

	final BankCardPayPage page;
	/**
	 * Kept so BankCardPayResultTask can read this request's response through needsSession after
	 * success.
	 */
	final Booking request;

	static {
		ELibrary.getLibrary().i1("Mjg5Mw==");
	}

	BankCardPayCallback(BankCardPayPage p, Booking r) {
		page = p;
		request = r;
	}

	@Override
	public void onError(Object data) {
	}

	@Override
	public void onSuccess(Object data) {
	}
}
