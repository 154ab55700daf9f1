package com.ixratia.api;

import android.content.Context;

/**
 * Changes an order's status: cancels the order (the detail screens' cancel).
 */
public class OrderStatusRequest extends OrderStatusRequest2 {
	private String orderId;

	public OrderStatusRequest(Context context) {
		super(context);
	}

	@Override
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public void beforeRequest() {
		action = "order/cancel";
		params.put("orderId", orderId == null ? "" : orderId);
	}
}
