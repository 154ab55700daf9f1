/*
 * Gives the clear key its pressed look while held and empties the keyboard's input field when the
 * finger lifts.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.edog.ELibrary;

class PrimaryTouchListener implements View.OnTouchListener {
	private final ImageButton button;
	private final Activity activity;
	final NumberKeyboard outer;
	
	static {
		ELibrary.getLibrary().i1("MTk4Ng==");
	}
	
	PrimaryTouchListener(NumberKeyboard outer, ImageButton button, Activity activity) {
		this.outer = outer;
		this.button = button;
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			button.setPressed(true);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			button.setPressed(false);
			outer.clear();
		}
		// False leaves the event unconsumed, so the button's own touch handling still runs after
		// this listener.
		return false;
	}
}
