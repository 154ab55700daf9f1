package com.brilavia.ui;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handler for one bank list loader; it binds to the looper of the constructing thread.
 */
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
	}
}
