/*
 * Click listener that keeps the ConfirmOrderActivity it serves in a final field, set once by the
 * constructor.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

/**
 * 我的卡券 点击监听
 */
class ConfirmOrderClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjUwNQ==");
	}

	final ConfirmOrderActivity activity;
	
	ConfirmOrderClickListener(ConfirmOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	}
	
}
