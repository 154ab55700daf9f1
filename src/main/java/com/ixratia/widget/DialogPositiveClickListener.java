/*
 * Runs when the positive button of a dialog from CustomDialog2.Builder.create() is clicked.
 */
package com.ixratia.widget;

import android.content.DialogInterface;
import android.view.View;

import com.edog.ELibrary;

class DialogPositiveClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MzA1Mg==");
	}

	final CustomDialog2.Builder builder;
	final CustomDialog2 dialog;

	DialogPositiveClickListener(CustomDialog2.Builder builder, CustomDialog2 dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// A supplied listener gets the dialog and BUTTON_POSITIVE and must dismiss the dialog
		// itself; without one, the dialog simply closes.
		if (builder.positiveListener != null) {
			builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		} else {
			dialog.dismiss();
		}
	}
}
