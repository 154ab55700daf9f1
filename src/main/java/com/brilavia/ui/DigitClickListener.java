/*
 * Forwards a tap on one digit button to the keyboard, passing the label that button was given when
 * it was bound.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class DigitClickListener implements View.OnClickListener {
	private final String label;
	final NumberKeyboard outer;
	
	static {
		ELibrary.getLibrary().i1("MTk4OQ==");
	}
	
	DigitClickListener(NumberKeyboard outer, String label) {
		this.outer = outer;
		this.label = label;
	}

	@Override
	public void onClick(View view) {
		outer.press(label);
	}
}
