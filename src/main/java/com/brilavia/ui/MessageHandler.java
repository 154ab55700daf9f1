package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * 状态处理
 *
 */
class MessageHandler extends Handler {

	final OrderPayController orderController;

	static {
		// Runs once when the class is first loaded, before any handler exists.
		ELibrary.getLibrary().i1("MTk5MA==");
	}

	/**
	 * @param controller 所属的订单支付控制器
	 */
	MessageHandler(OrderPayController controller) {
		orderController = controller;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
