/*
 * Action callback tied to the pay center activity; execute performs no action when invoked.
 */
package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

// 支付中心页面回调类
class PayCenterCallback implements ActionCallback {

	final ActivityPayCenter activity;

	static {
		ELibrary.getLibrary().i1("Mjg4NQ==");
	}

	PayCenterCallback(ActivityPayCenter act) {
		activity = act;
	}

	@Override
	public void execute() {
	}
}
