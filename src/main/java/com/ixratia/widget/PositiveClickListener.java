/*
 * Handles taps on the positive button of a CustomDialog from CustomDialog.Builder: at click time
 * it calls the builder's positive listener with BUTTON_POSITIVE, or dismisses the dialog if there
 * is none.
 */
package com.ixratia.widget;

import android.content.DialogInterface;
import android.view.View;

import com.edog.ELibrary;

class PositiveClickListener implements View.OnClickListener {
	
    static {
        ELibrary.getLibrary().i1("MzA0OQ==");
    }
	final CustomDialog.Builder builder;
	final CustomDialog dialog;
	
	PositiveClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (builder.positiveListener != null) {
			builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		} else {
			dialog.dismiss();
		}
	}
}
