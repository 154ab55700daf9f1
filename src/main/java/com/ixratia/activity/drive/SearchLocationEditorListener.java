package com.ixratia.activity.drive;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Editor-action listener bound to one ActivitySearchLocation.
 */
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
		activity.searchPoi(view.getText().toString());
		return true;
	}

}
