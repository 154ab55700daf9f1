package com.ixratia.paycenter;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

// 项点击回调
class BankListItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Item click listener holding the BankListActivity; it is set once at construction and never
	 * reassigned.
	 */
	final BankListActivity activity;

	static {
		ELibrary.getLibrary().i1("MjkwNQ==");
	}

	BankListItemClickListener(BankListActivity act) {
		activity = act;
	}

	@SuppressWarnings("unused")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
