/*
 * Long-press listener for list rows of ChoicePositionFromMapActivity, which it keeps in a final
 * field; returning false tells the AdapterView the long press was not consumed.
 */
package com.ixratia.activity.shortlease;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * 列表长按事件 
 */
class ChoiceItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

	static {
		ELibrary.getLibrary().i1("MjUwMA==");
	}

	final ChoicePositionFromMapActivity activity;
	
	ChoiceItemLongClickListener(ChoicePositionFromMapActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long flag) {
		// False leaves the long press unhandled, so the list treats the event as not consumed by
		// this listener.
		return false;
	}
}
