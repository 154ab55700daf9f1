/*
 * Touch listener bound to a bank-card pay page; onTouch returns false, so every touch goes on to
 * the view's own handling.
 */
package com.ixratia.paycenter;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

class BankCardPayTouchListener implements View.OnTouchListener {

	final BankCardPayPage page;

	static {
		ELibrary.getLibrary().i1("Mjg5NQ==");
	}

	BankCardPayTouchListener(BankCardPayPage p) {
		page = p;
	}

	@SuppressWarnings("unused")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
