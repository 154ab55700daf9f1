/*
 * Forwards list-row clicks to the BuslineFragment it holds, passing the parent, view, position and
 * id unchanged. The fragment's onItemClick then decides which bus path opens.
 */
package com.ixratia.activity.pathplaning;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class BuslineItemClickListener implements AdapterView.OnItemClickListener {
	static {
		ELibrary.getLibrary().i1("MjQ0Mg==");
	}

	/**
	 * 与父类持有关系
	 */
	final BuslineFragment fragment;

	BuslineItemClickListener(final BuslineFragment fragment_) {
		this.fragment = fragment_;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
		fragment.onItemClick(parent, view, position, id);
	}
}
