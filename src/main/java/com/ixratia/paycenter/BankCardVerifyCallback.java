/*
 * Receives the outcome of the card-check request. On an error, or on a non-null success, it copies
 * the request's result onto the page before posting a task, because both tasks read page.result
 * rather than the request.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.api.Contact;
import com.ixratia.http.StatusListener;

class BankCardVerifyCallback implements StatusListener {

	final BankCardVerifyPage page;
	/**
	 * Kept so BankCardVerifyResultTask can read this request's response through getInfo.
	 */
	final Contact request;

	static {
		ELibrary.getLibrary().i1("MjkwMw==");
	}

	BankCardVerifyCallback(BankCardVerifyPage p, Contact r) {
		page = p;
		request = r;
	}

	@Override
	public void onError(Object data) {
		page.result = request.result;
		page.runOnUiThread(new BankCardVerifyErrorTask(this));
	}

	@Override
	public void onSuccess(Object data) {
		// A null success posts nothing and leaves page.result as it was.
		if (data != null) {
			page.result = request.result;
			page.runOnUiThread(new BankCardVerifyResultTask(this));
		}
	}
}
