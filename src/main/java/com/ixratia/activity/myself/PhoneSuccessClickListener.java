/*
 * Click listener for the success screen that treats a click as a press of the back key on
 * ModifyPhoneNumberSuccessActivity.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class PhoneSuccessClickListener implements View.OnClickListener {
	final ModifyPhoneNumberSuccessActivity activity;

	static {
		ELibrary.getLibrary().i1("MjM3Ng==");
	}
	
	PhoneSuccessClickListener(ModifyPhoneNumberSuccessActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
	
}
