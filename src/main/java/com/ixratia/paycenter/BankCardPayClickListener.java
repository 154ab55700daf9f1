/*
 * Click listener bound to a bank-card pay page; its onClick leaves the view and the page
 * untouched.
 */
package com.ixratia.paycenter;

import android.view.View;

import com.edog.ELibrary;

class BankCardPayClickListener implements View.OnClickListener {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5Nw==");
	}

	BankCardPayClickListener(BankCardPayPage p) {
		page = p;
	}

	@SuppressWarnings("unused")
	@Override
	public void onClick(View v) {
	}
}
