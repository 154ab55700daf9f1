package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class DeleteLongClickListener implements View.OnLongClickListener {
	final NumberKeyboard outer;
	
	static {
		ELibrary.getLibrary().i1("MTk4OA==");
	}
	
	DeleteLongClickListener(NumberKeyboard outer) {
		this.outer = outer;
	}
	
	/**
	 * Returning false reports the long click as not handled.
	 */
	@Override
	public boolean onLongClick(View v) {
		return false;
	}
}
