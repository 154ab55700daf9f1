/*
 * Positive-button listener for showLoadingDialog's dialog. A click dismisses the dialog, though
 * the activity's loadingDialog field keeps pointing at it until dismissLoadingDialog runs.
 */
package com.ixratia.base;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ActivityClickListener implements DialogInterface.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjY4NA==");
	}

	final BaseFragmentActivity activity;

	ActivityClickListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
