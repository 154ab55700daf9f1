/*
 * Calls the credit-card activity's onFieldEdited after each edit of the text it watches. The other
 * two TextWatcher hooks do nothing, so the text itself is never passed on.
 */
package com.brilavia.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

class CreditCardTextWatcher implements TextWatcher {
	static {
		ELibrary.getLibrary().i1("MTg3MQ==");
	}

	final BrilaviaCreditCardPayActivity activity;

	CreditCardTextWatcher(BrilaviaCreditCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.onFieldEdited();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
