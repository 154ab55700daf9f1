/*
 * A touch listener set on the navigation popup's content view. onTouch returns false, so no touch
 * is consumed and each one reaches the view's normal handling.
 */
package com.ixratia.activity.pathplaning;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

class PopupTouchListener implements View.OnTouchListener {
	static {
		ELibrary.getLibrary().i1("MjQ0Nw==");
	}

	/**
	 * 与父类持有关系
	 */
	final RouteNaviPopup popup;

	PopupTouchListener(final RouteNaviPopup popup_) {
		this.popup = popup_;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
