/*
 * Confirm-button listener for AlertRunnable's dialog: a click dismisses the dialog. Its static
 * block calls ELibrary's i1 when the class loads.
 */
package com.ixratia.base;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjY4Mw==");
	}

	final AlertRunnable owner;

	ConfirmClickListener(AlertRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
