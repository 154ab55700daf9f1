/*
 * Click listener that stores one position when built and, on every click, calls the activity's
 * openStore with that position.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

/**
 * 我的卡券 点击监听
 */
class ConfirmOrderPositionClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjUwNg==");
	}

	final ConfirmOrderActivity activity;
	final int position;
	
	ConfirmOrderPositionClickListener(ConfirmOrderActivity activity, int position) {
		this.activity = activity;
		this.position =  position;
	}
	
	@Override
	public void onClick(View v) {
		activity.openStore(position);
	}
	
}
