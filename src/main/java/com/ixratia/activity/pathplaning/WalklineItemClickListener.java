/*
 * Forwards a list-row click to the WalklineFragment it holds, passing only the row position. The
 * fragment uses it to pick the walking path and open its steps.
 */
package com.ixratia.activity.pathplaning;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class WalklineItemClickListener implements AdapterView.OnItemClickListener {
	static {
		ELibrary.getLibrary().i1("MjQ0OA==");
	}

	/**
	 * 与父类持有关系
	 */
	final WalklineFragment fragment;

	WalklineItemClickListener(final WalklineFragment fragment_) {
		this.fragment = fragment_;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
		fragment.onItemClick(position);
	}
}
