package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handler for one order initializer; it binds to the looper of the constructing thread.
 */
class OrderInitHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MTk0Ng==");
	}

	final OrderInitializer orderInitializer;

	OrderInitHandler(OrderInitializer orderInitializer) {
		this.orderInitializer = orderInitializer;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
