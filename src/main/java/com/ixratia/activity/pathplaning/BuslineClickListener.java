/*
 * A click listener bound to a BuslineFragment. Its onClick body is empty, so a click on its view
 * does nothing.
 */
package com.ixratia.activity.pathplaning;

import android.view.View;

import com.edog.ELibrary;

class BuslineClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjQ0Mw==");
	}

	/**
	 * 与父类持有关系
	 */
	final BuslineFragment fragment;

	BuslineClickListener(final BuslineFragment fragment_) {
		this.fragment = fragment_;
	}

	@Override
	public void onClick(final View v) {
	}
}
