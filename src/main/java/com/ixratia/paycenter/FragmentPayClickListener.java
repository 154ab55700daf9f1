/*
 * Dialog button listener for the pay center; any button simply dismisses the dialog and leaves the
 * pay center unchanged.
 */
package com.ixratia.paycenter;

import android.content.DialogInterface;

import com.edog.ELibrary;

// 选择支付方式按钮点击返回类
class FragmentPayClickListener implements DialogInterface.OnClickListener {

	final FragmentPayCenter activity;

	static {
		ELibrary.getLibrary().i1("Mjg4OA==");
	}

	FragmentPayClickListener(FragmentPayCenter a) {
		activity = a;
	}

	@SuppressWarnings("unused")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
