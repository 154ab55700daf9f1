/*
 * Text watcher kept for one ChoicePositionFromMapActivity; for each edit of the watched text
 * Android calls beforeTextChanged, then onTextChanged, then afterTextChanged.
 */
package com.ixratia.activity.shortlease;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * 搜索触发监听
 */
class SearchTextWatcher implements TextWatcher {

	static {
		ELibrary.getLibrary().i1("MjQ5OA==");
	}

	final ChoicePositionFromMapActivity activity;
	
	SearchTextWatcher(ChoicePositionFromMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
