/*
 * Starts a place search with the box's current text when the keyboard's search action or the Enter
 * key is used in the search box.
 */
package com.ixratia.activity.drive;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class SearchLocationEditorListener implements TextView.OnEditorActionListener {
	final ActivitySearchLocation activity;

	static {

		ELibrary.getLibrary().i1("MjEyMw==");

	}

	SearchLocationEditorListener(ActivitySearchLocation location) {

		activity = location;

	}

	@Override
	public boolean onEditorAction(TextView view, int flag, KeyEvent event) {
		// the keyboard's search key, or Enter once (its down event)
		if (flag != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) return false;
		// A null event can only come from the search action itself, which always searches; an
		// Enter up event is still consumed by the return below.
		if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) activity.searchPoi(view.getText().toString());
		return true;
	}

}
