/*
 * Passes the position of a tapped list row to MemChooseBankActivity.choose. The row's view and id
 * are ignored, so the choice rests on position alone.
 */
package com.brilavia.ui;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class MemChooseBankItemClickListener implements
		AdapterView.OnItemClickListener {
	static {
		ELibrary.getLibrary().i1("MTk3MQ==");
	}

	final MemChooseBankActivity activity;

	MemChooseBankItemClickListener(MemChooseBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.choose(position);
	}
}
