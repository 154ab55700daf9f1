/*
 * Click handler for the single button of a LoadingDialogHelper dialog. It only dismisses the
 * dialog it was built with, so that same dialog can be shown again later.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.view.View;

import com.edog.ELibrary;

class LoadingDialogButtonListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTk4NQ==");
	}

	private final AlertDialog dialog;
	final LoadingDialogHelper dialogHelper;

	LoadingDialogButtonListener(LoadingDialogHelper dialogHelper,
			AlertDialog dialog) {
		this.dialogHelper = dialogHelper;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
