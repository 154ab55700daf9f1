/*
 * Runs when the negative button of a dialog from CustomDialog2.Builder.create() is clicked.
 */
package com.ixratia.widget;

import android.content.DialogInterface;
import android.view.View;

import com.edog.ELibrary;

class DialogNegativeClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MzA1Mw==");
	}

	final CustomDialog2.Builder builder;
	final CustomDialog2 dialog;

	DialogNegativeClickListener(CustomDialog2.Builder builder, CustomDialog2 dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// A supplied listener gets the dialog and BUTTON_NEGATIVE and must dismiss the dialog
		// itself; without one, the dialog simply closes.
		if (builder.negativeListener != null) {
			builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		} else {
			dialog.dismiss();
		}
	}
}
