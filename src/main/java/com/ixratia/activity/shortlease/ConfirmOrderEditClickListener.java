/*
 * Click listener fixed to one row position at construction; each click asks ConfirmOrderActivity
 * to openStore with that same stored position.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

/**
 * 编辑监听
 */
class ConfirmOrderEditClickListener implements View.OnClickListener {
	
	static {
		ELibrary.getLibrary().i1("MjUwOA==");
	}

	final ConfirmOrderActivity activity;
	final int position;
	
	ConfirmOrderEditClickListener(ConfirmOrderActivity activity, int position) {
		this.activity = activity;
		this.position =  position;
	}
	
	@Override
	public void onClick(View v) {
		activity.openStore(position);
	}
	
}
