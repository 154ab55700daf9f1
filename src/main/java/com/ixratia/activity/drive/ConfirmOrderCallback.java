/*
 * Receives the answer to the order-confirm request. On success it stores the server's order id on
 * the activity's order and opens the pay screen with that order and the fee to pay; an error adds
 * nothing here.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Setting;
import com.ixratia.http.StatusListener;
import android.content.Intent;
import com.ixratia.model.OrderInfo;

class ConfirmOrderCallback implements StatusListener {
	final ActivityConfirmOrder activity;
	final Setting request;

	static {

		ELibrary.getLibrary().i1("MjExMg==");

	}

	ConfirmOrderCallback(ActivityConfirmOrder order, Setting setting) {

		activity = order;
		request = setting;

	}

	@Override
	public void onSuccess(Object obj) {
		OrderInfo info = (OrderInfo) request.getOrder();
		// Set before the order goes into the intent, so the pay screen gets the order with its id.
		activity.order.orderNo = info.orderId;
		Intent intent = new Intent(activity, ActivityPayOrder.class);
		intent.putExtra("order", activity.order);
		intent.putExtra("cost_fee", info.needPayFee);
		activity.startActivity(intent);
	}

	@Override
	public void onError(Object obj) {
		// The request has shown the server's message, or the login screen when the session is gone.
	}

}
