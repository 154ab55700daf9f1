/*
 * Touch interceptor that TakeReturnCarPopup puts on the shared popup window; onTouch returns
 * false, so events are not consumed and go on to the window.
 */
package com.ixratia.widget;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

class PopupTouchListener implements View.OnTouchListener {
	static {
		ELibrary.getLibrary().i1("MzA2Ng==");
	}

	final TakeReturnCarPopup popup;

	PopupTouchListener(TakeReturnCarPopup popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
