/*
 * Reports focus changes to the activity's onFieldFocus with the field from cardNoField(), not the
 * view that fired the event.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class CreditCardFocusListener implements View.OnFocusChangeListener {
	static {
		ELibrary.getLibrary().i1("MTg2OA==");
	}

	final BrilaviaCreditCardPayActivity activity;

	CreditCardFocusListener(BrilaviaCreditCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.onFieldFocus(activity.cardNoField(), hasFocus);
	}
}
