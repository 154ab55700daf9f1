/*
 * Reports focus changes to the activity's onFieldFocus with the field from cvvField(), not the
 * view that fired the event.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class CreditCardCvvFocusListener implements View.OnFocusChangeListener {
	static {
		ELibrary.getLibrary().i1("MTg3MA==");
	}

	final BrilaviaCreditCardPayActivity activity;

	CreditCardCvvFocusListener(BrilaviaCreditCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.onFieldFocus(activity.cvvField(), hasFocus);
	}
}
