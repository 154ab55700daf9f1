/*
 * Click listener carrying a row position chosen at construction; onClick sends that position to
 * the owning ConfirmOrderActivity's openStore.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

/**
 * 我的卡券 点击监听
 */
class ConfirmOrderSelectClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjUwOQ==");
	}

	final ConfirmOrderActivity activity;
	final int position;
	
	ConfirmOrderSelectClickListener(ConfirmOrderActivity activity, int position) {
		this.activity = activity;
		this.position =  position;
	}
	
	@Override
	public void onClick(View v) {
		activity.openStore(position);
	}
	
}
