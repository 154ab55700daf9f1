/*
 * Shows the server's msg from the card-check result on the verify page, but only when a result
 * exists and its msg is non-empty.
 */
package com.ixratia.paycenter;

import android.text.TextUtils;

class BankCardVerifyErrorTask implements Runnable {

	final BankCardVerifyCallback callback;

	BankCardVerifyErrorTask(BankCardVerifyCallback c) {
		callback = c;
	}

	@Override
	public void run() {
		if (callback.page.result != null
				&& !TextUtils.isEmpty(callback.page.result
						.optString("msg"))) {
			callback.page.showErrorMessage(callback.page.result
					.optString("msg"));
		}
	}
}
