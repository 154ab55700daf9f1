/*
 * Tells BrilaviaBindPayActivity that a field changed by calling onFieldEdited once per edit, after
 * the text is updated; the before and during callbacks do nothing.
 */
package com.brilavia.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * 监听绑定支付输入变化
 */
class BindPayTextWatcher implements TextWatcher {
	static {
		ELibrary.getLibrary().i1("MTk5Ng==");
	}

	final BrilaviaBindPayActivity outer;

	BindPayTextWatcher(BrilaviaBindPayActivity activity) {
		outer = activity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		outer.onFieldEdited();
	}
}
