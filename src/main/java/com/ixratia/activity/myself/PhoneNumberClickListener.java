/*
 * Click listener that keeps a reference to the ModifyPhoneNumberActivity it was created for.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class PhoneNumberClickListener implements View.OnClickListener {
	final ModifyPhoneNumberActivity activity;

	static {
		ELibrary.getLibrary().i1("MjM3NQ==");
	}
	
	PhoneNumberClickListener(ModifyPhoneNumberActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		
	}
}
