/*
 * Passes payInfo to the SDK object's a method and sends the string it returns to the pay center's
 * handler as message what 1, with the string in obj.
 */
package com.ixratia.paycenter;

import android.os.Message;

class AlipayTask implements Runnable {

	final FragmentPayCenter activity;
	final String payInfo;

	AlipayTask(FragmentPayCenter act, String pay) {
		activity = act;
		payInfo = pay;
	}

	@Override
	public void run() {
		com.alipay.sdk.app.b payTask = new com.alipay.sdk.app.b(activity.getActivity());
		//调用支付接口，获取支付结果
		String result = payTask.a(payInfo);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
}
