/*
 * Passes each checked-state change of the button it is attached to on to the activity's
 * onAgreeChanged. The button argument itself is not used.
 */
package com.brilavia.ui;

import android.widget.CompoundButton;

import com.edog.ELibrary;

class CreditCardCheckedListener implements
		CompoundButton.OnCheckedChangeListener {
	static {
		ELibrary.getLibrary().i1("MTg2Nw==");
	}

	final BrilaviaCreditCardPayActivity activity;

	CreditCardCheckedListener(BrilaviaCreditCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.onAgreeChanged(isChecked);
	}
}
