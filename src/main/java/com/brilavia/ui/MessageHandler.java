package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.brilavia.invoice.core.InvoiceItem;
import com.brilavia.util.AppUtils;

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
		switch (msg.what) {
		case 1: // M056: binding opened; keep it and list the cards
			orderController.accessSaveBinding();
			orderController.startTask(null, 1);
			break;
		case 5: // M058: the stored binding holds
			orderController.startTask(null, 1);
			break;
		case 7: // M058: the stored binding is gone; open a new one
			orderController.startTask(orderController.accessOrder(), 0);
			break;
		case 3: // M007: cards and banks
			AppUtils.loadCards((InvoiceItem) msg.obj);
			orderController.accessRouteByCard();
			break;
		case 10: // M057: the card's bank and type
			orderController.accessRouteToCardPay(msg.getData().getString("cardType"),
					msg.getData().getString("bankId"), msg.getData().getString("noticeFlag"));
			break;
		case 11:
			orderController.accessShowError(msg.getData().getString("responseMsg"));
			break;
		case 1110:
			orderController.accessShowError("网络不可用，请检查网络设置");
			break;
		case 2:
		case 4:
		case 6:
		case 9:
			orderController.accessShowError((String) msg.obj);
			break;
		default:
			break;
		}
	}
}
