/*
 * Reports focus changes to the activity's onFieldFocus with the field from expireField(), not the
 * view that fired the event.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class CreditCardExpiryFocusListener implements View.OnFocusChangeListener {
	static {
		ELibrary.getLibrary().i1("MTg2OQ==");
	}

	final BrilaviaCreditCardPayActivity activity;

	CreditCardExpiryFocusListener(BrilaviaCreditCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.onFieldFocus(activity.expireField(), hasFocus);
	}
}
