/*
 * Passes the callback's index, the reply Note and the pay business type to the pay center's
 * handlePayResult.
 */
package com.ixratia.paycenter;

import com.ixratia.model.Note;

// 处理支付结果
class FragmentPayResultTask implements Runnable {

	final FragmentPayCallback callback;
	final Note result;

	FragmentPayResultTask(FragmentPayCallback c, Note r) {
		callback = c;
		result = r;
	}

	@Override
	public void run() {
		callback.activity.handlePayResult(callback.index, result, callback.activity.payBusinessType);
	}
}
