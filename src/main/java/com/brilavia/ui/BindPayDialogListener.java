/*
 * Calls BrilaviaBindPayActivity.retryInput on any click in the dialog it is attached to; which
 * button was pressed is ignored.
 */
package com.brilavia.ui;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * 绑定支付对话框点击回调
 *
 */
class BindPayDialogListener implements DialogInterface.OnClickListener {
	final BrilaviaBindPayActivity outer;

	static {
		ELibrary.getLibrary().i1("MTk5NA==");
	}

	BindPayDialogListener(BrilaviaBindPayActivity activity) {
		outer = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		outer.retryInput();
	}
}
