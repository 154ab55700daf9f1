/*
 * Forwards a list-row click to the DrivinglineFragment it holds, passing only the row position.
 * The fragment uses that position to pick the driving path and open its steps.
 */
package com.ixratia.activity.pathplaning;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class DrivinglineItemClickListener implements AdapterView.OnItemClickListener {
	static {
		ELibrary.getLibrary().i1("MjQ0NA==");
	}

	/**
	 * 与父类持有关系
	 */
	final DrivinglineFragment fragment;

	DrivinglineItemClickListener(final DrivinglineFragment fragment_) {
		this.fragment = fragment_;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
		fragment.onItemClick(position);
	}
}
