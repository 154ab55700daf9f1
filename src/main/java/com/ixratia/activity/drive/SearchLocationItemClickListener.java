/*
 * Picking a suggestion searches for it at once: the chosen item is read from the adapter as a
 * String and passed to searchPoi, as the editor listener does with typed text.
 */
package com.ixratia.activity.drive;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class SearchLocationItemClickListener implements AdapterView.OnItemClickListener {
	final ActivitySearchLocation activity;

	static {

		ELibrary.getLibrary().i1("MjEyMg==");

	}

	SearchLocationItemClickListener(ActivitySearchLocation location) {

		activity = location;

	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int index,
			long flag) {
		activity.searchPoi((String) adapter.getItemAtPosition(index));
	}

}
