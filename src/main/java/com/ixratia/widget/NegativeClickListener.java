/*
 * Handles taps on the negative button of a CustomDialog from CustomDialog.Builder: at click time
 * it calls the builder's negative listener with BUTTON_NEGATIVE, or dismisses the dialog if there
 * is none.
 */
package com.ixratia.widget;

import android.content.DialogInterface;
import android.view.View;

import com.edog.ELibrary;

class NegativeClickListener implements View.OnClickListener {
	
    static {
        ELibrary.getLibrary().i1("MzA1MA==");
    }
	final CustomDialog.Builder builder;
	final CustomDialog dialog;
	
	NegativeClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (builder.negativeListener != null) {
			builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		} else {
			dialog.dismiss();
		}
	}
}
