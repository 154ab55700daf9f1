package com.brilavia.ui.slotthree;

import android.view.View;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.brilavia.model.KeyValueRecord;

class SlotThreeRowClickHandler implements View.OnClickListener {

	static {
		// Runs once on first class use, before any handler is constructed; an exception here makes
		// the class unusable.
		ELibrary.getLibrary().i1("MTkzOA==");
	}

	final SlotThreeBinder owner;
	private final LinearLayout container;
	private final KeyValueRecord rowData;

	/**
	 * Stores all three references unchanged, with no null check. Being final, they tie each
	 * handler to one row and keep that row's views reachable while the listener is registered.
	 */
	SlotThreeRowClickHandler(SlotThreeBinder owner, LinearLayout container, KeyValueRecord rowData) {
		this.owner = owner;
		this.container = container;
		this.rowData = rowData;
	}

	@Override
	public void onClick(View v) {
        owner.bindRow(container, rowData);
    }
}
