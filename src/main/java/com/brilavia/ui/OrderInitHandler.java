/*
 * Main-thread end of OrderInitializer's two-step flow. After M056 succeeds, it saves the session
 * and starts the M007 worker. After M007, it loads the cards and shows them. Any other code closes
 * the progress dialog and shows an error.
 */
package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.brilavia.invoice.core.InvoiceItem;
import com.brilavia.util.CommonUtils;

import com.edog.ELibrary;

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
		switch (msg.what) {
		case 1: // M056: session opened; keep it and list the bound cards
			OrderInitializer.accessSaveOrderResult(orderInitializer);
			orderInitializer.startWorker(null, 1);
			break;
		case 3: // M007
			OrderInitializer.accessDismissProgressDialog(orderInitializer);
			// loadCards runs before showBoundCards, which builds its dialog from GlobalData.
			CommonUtils.loadCards((InvoiceItem) msg.obj);
			OrderInitializer.accessShowBoundCards(orderInitializer);
			break;
		default: // 2, 4 with the server's message; 1110 no network
			OrderInitializer.accessDismissProgressDialog(orderInitializer);
			OrderInitializer.accessShowLoadingDialog(orderInitializer,
					msg.what == 1110 ? "网络不可用，请检查网络设置" : (String) msg.obj);
			break;
		}
	}
}
