/*
 * After a successful pay request, stores the request's option as the page's card info, then shows
 * the server's msg as an error when the verify result carries a non-empty one.
 */
package com.ixratia.paycenter;

import android.text.TextUtils;

import com.ixratia.model.KeyValue;

class BankCardPayResultTask implements Runnable {

	final BankCardPayCallback callback;

	BankCardPayResultTask(BankCardPayCallback c) {
		callback = c;
	}

	@Override
	public void run() {
		callback.page.cardInfo = (KeyValue) callback.request.getOption();
		if (callback.page.verifyResult != null
				&& !TextUtils.isEmpty(callback.page.verifyResult
						.optString("msg"))) {
			callback.page.showErrorMessage(callback.page.verifyResult
					.optString("msg"));
		}
	}
}
