/*
 * Handles the reply to a pay-method request. On a non-null success, it posts a task to the pay
 * center's handler with the request's Note and the index given at construction; errors are
 * ignored.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.api.Message2;
import com.ixratia.model.Note;
import com.ixratia.http.StatusListener;

// 选择支付方式回调类
class FragmentPayCallback implements StatusListener {

	final FragmentPayCenter activity;
	final Message2 request;
	/**
	 * Passed unchanged to handlePayResult as its first argument.
	 */
	final int index;

	static {
		ELibrary.getLibrary().i1("Mjg4Nw==");
	}

	FragmentPayCallback(FragmentPayCenter act, Message2 req, int i) {
		activity = act;
		request = req;
		index = i;
	}

	@SuppressWarnings("unused")
	@Override
	public void onSuccess(Object data) {
		// null: the request was not sent (no network)
		if (data != null) {
			activity.handler.post(new FragmentPayResultTask(this, (Note) request.getNote()));
		}
	}

	@Override
	public void onError(Object data) {
	}
}
