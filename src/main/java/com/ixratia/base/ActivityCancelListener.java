/*
 * Dialog click listener that holds a BaseFragmentActivity; its click handler does nothing. Loading
 * the class calls ELibrary's i1 once with a fixed string.
 */
package com.ixratia.base;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ActivityCancelListener implements DialogInterface.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjY4NQ==");
	}

	final BaseFragmentActivity activity;

	ActivityCancelListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
