/*
 * Clears the whole input field of the owning keyboard when its backspace key is long-pressed.
 */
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
	 * A long press on backspace empties the field.
	 */
	@Override
	public boolean onLongClick(View v) {
		outer.clear();
		// True consumes the long press.
		return true;
	}
}
