/*
 * Per-row click listener: the constructor fixes the position, and onClick passes it unchanged to
 * ConfirmOrderActivity.openStore.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

/**
 * 我的卡券 点击监听
 */
class ConfirmOrderRemoveClickListener implements View.OnClickListener {
	
	static {
		ELibrary.getLibrary().i1("MjUwNw==");
	}

	final ConfirmOrderActivity activity;
	final int position;
	
	ConfirmOrderRemoveClickListener(ConfirmOrderActivity activity, int position) {
		this.activity = activity;
		this.position =  position;
	}
	
	@Override
	public void onClick(View v) {
		activity.openStore(position);
	}
	
}
