/*
 * Worker thread for OrderInitializer. Action 0 sends the M056 order with the PayOrder payload,
 * action 1 runs M007, and any other action does nothing. Results return through the initializer's
 * handler.
 */
package com.brilavia.ui;

import com.brilavia.entity.PayOrder;

class OrderInitThread extends Thread {
	final OrderInitializer orderInitializer;
	private final int action;
	private final Object payload;

	OrderInitThread(OrderInitializer orderInitializer, int action,
			Object payload) {
		this.orderInitializer = orderInitializer;
		this.action = action;
		this.payload = payload;
	}

	@Override
	public void run() {
		switch (action) {
		case 0:
			OrderInitializer.accessSubmitOrder(orderInitializer,
					(PayOrder) payload);
			break;
		case 1:
			orderInitializer.queryOrderStatus();
			break;
		}
	}
}
