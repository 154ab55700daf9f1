/*
 * Item click listener for ChoicePositionFromMapActivity; Android passes onItemClick the
 * AdapterView, the tapped row's view, its position in the adapter and that row's id.
 */
package com.ixratia.activity.shortlease;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * 触发点击列表事件
 */
class ChoiceItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	static {
		ELibrary.getLibrary().i1("MjQ5OQ==");
	}

	final ChoicePositionFromMapActivity activity;
	
	ChoiceItemClickListener(ChoicePositionFromMapActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long flag) {
	}
}
