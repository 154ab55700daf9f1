/*
 * Dismiss listener that holds a BaseFragmentActivity and does nothing on dismiss. Its static block
 * calls ELibrary's i1 when the class loads.
 */
package com.ixratia.base;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ActivityDismissListener implements DialogInterface.OnDismissListener {

	static {
		ELibrary.getLibrary().i1("MjY4Ng==");
	}
	final BaseFragmentActivity activity;

	ActivityDismissListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
