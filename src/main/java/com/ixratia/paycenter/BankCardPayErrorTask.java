/*
 * Shows an error text through the pay page's showMessage2 when its toString is non-empty; data
 * must be non-null, since toString is called on it directly.
 */
package com.ixratia.paycenter;

import android.text.TextUtils;

class BankCardPayErrorTask implements Runnable {

	final BankCardPayResponseHandler handler;
	final Object data;

	BankCardPayErrorTask(BankCardPayResponseHandler h, Object d) {
		handler = h;
		data = d;
	}

	@Override
	public void run() {
		if (!TextUtils.isEmpty(data.toString())) {
			// 個性化彈出錯誤消息
			handler.page.showMessage2(data.toString());
		}
	}
}
