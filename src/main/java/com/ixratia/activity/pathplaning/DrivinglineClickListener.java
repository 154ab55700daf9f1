/*
 * A click listener bound to a DrivinglineFragment. Its onClick body is empty, so a click on its
 * view does nothing.
 */
package com.ixratia.activity.pathplaning;

import android.view.View;

import com.edog.ELibrary;

class DrivinglineClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjQ0NQ==");
	}

	/**
	 * 与父类持有关系
	 */
	final DrivinglineFragment fragment;

	DrivinglineClickListener(final DrivinglineFragment fragment_) {
		this.fragment = fragment_;
	}

	@Override
	public void onClick(final View v) {
	}
}
