package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.api.ApiRequest;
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
		// null: not sent (no network), the button comes back
		if (data == null) {
			page.runOnUiThread(new BankCardPayUpdateTask(new BankCardPayButtonController(page)));
		}
	}

	@Override
	public void onError(Object data) {
		// the code was not sent: the message, and the button back
		page.runOnUiThread(new BankCardPayErrorTask(this, data instanceof ApiRequest ? ((ApiRequest) data).getMessage() : String.valueOf(data)));
		page.runOnUiThread(new BankCardPayUpdateTask(new BankCardPayButtonController(page)));
	}
}
