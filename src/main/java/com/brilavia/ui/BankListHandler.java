/*
 * Runs on the main thread for BankListLoader and turns each code posted by the worker into the
 * next request, the bank delivery or an error dialog.
 */
package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.brilavia.invoice.core.InvoiceItem;

import com.edog.ELibrary;

class BankListHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MTkwOQ==");
	}

	final BankListLoader loader;

	BankListHandler(BankListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Code 1 means the session is open, so action 1 starts the bank request on a new
			// worker thread.
			loader.startTask(null, 1);
			break;
		case 3:
			loader.deliver((InvoiceItem) msg.obj);
			break;
		case 1110:
			BankListLoader.accessShowError(loader, "网络不可用，请检查网络设置");
			break;
		default:
			BankListLoader.accessShowError(loader, (String) msg.obj);
			break;
		}
	}
}
