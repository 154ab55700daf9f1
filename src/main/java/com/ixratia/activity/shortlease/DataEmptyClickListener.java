/*
 * View click listener tied to one DataEmptyFragment, which the constructor keeps in a final field
 * for the listener's lifetime.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

/**
 * Order data click listener
 */
class DataEmptyClickListener implements View.OnClickListener {
	
	static {
		ELibrary.getLibrary().i1("MjUxMQ==");
	}

	final DataEmptyFragment fragment;
	
	DataEmptyClickListener(DataEmptyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
	}
}
