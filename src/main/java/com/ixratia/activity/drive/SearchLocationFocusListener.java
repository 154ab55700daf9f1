/*
 * When the search box gains focus, it opens the suggestion drop-down if the adapter already holds
 * suggestions; losing focus or an empty adapter does nothing.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.widget.AutoCompleteTextView;

class SearchLocationFocusListener implements View.OnFocusChangeListener {
	final ActivitySearchLocation activity;

	static {

		ELibrary.getLibrary().i1("MjEyMQ==");

	}

	SearchLocationFocusListener(ActivitySearchLocation location) {

		activity = location;

	}

	@Override
	public void onFocusChange(View view, boolean flag) {
		if (flag && ((AutoCompleteTextView) view).getAdapter().getCount() > 0) {
			((AutoCompleteTextView) view).showDropDown();
		}
	}

}
