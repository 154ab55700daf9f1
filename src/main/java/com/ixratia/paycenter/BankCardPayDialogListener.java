/*
 * Dialog button listener bound to a bank-card pay page; its onClick ignores both the dialog and
 * which button was pressed.
 */
package com.ixratia.paycenter;

import android.content.DialogInterface;

import com.edog.ELibrary;

class BankCardPayDialogListener implements DialogInterface.OnClickListener {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("MjkwMA==");
	}

	BankCardPayDialogListener(BankCardPayPage p) {
		page = p;
	}

	@SuppressWarnings("unused")
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
