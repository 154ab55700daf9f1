/*
 * Dialog button listener bound to one ChoicePositionFromMapActivity, which the constructor stores
 * in a final field that stays fixed for the listener's whole life.
 */
package com.ixratia.activity.shortlease;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * 定位 cancel 事件
 */
class ChoiceDialogCancelListener implements android.content.DialogInterface.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjUwMg==");
	}

	final ChoicePositionFromMapActivity activity;
	
	ChoiceDialogCancelListener(ChoicePositionFromMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
