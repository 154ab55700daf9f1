/*
 * Action callback tied to the bank list screen; execute performs no action when invoked.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

// 控件点击回调
class BankListCallback implements ActionCallback {

	final BankListActivity activity;

	static {
		ELibrary.getLibrary().i1("MjkwNA==");
	}

	BankListCallback(BankListActivity act) {
		activity = act;
	}

	@Override
	public void execute() {
	}
}
