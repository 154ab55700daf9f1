/*
 * Dialog click listener holding the ChoicePositionFromMapActivity given to its constructor;
 * Android calls onClick with the dialog and the which value of the pressed button.
 */
package com.ixratia.activity.shortlease;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * 定位 ok 事件
 */
class ChoiceDialogOkListener implements android.content.DialogInterface.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjUwMQ==");
	}

	final ChoicePositionFromMapActivity activity;
	
	ChoiceDialogOkListener(ChoicePositionFromMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
