/*
 * Click listener bound to one BankSpinnerWheelFragment. It loads with its own static ELibrary i1
 * call, whose argument differs from its sibling's.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class BankSpinnerClickListener implements View.OnClickListener {
	final BankSpinnerWheelFragment fragment;

	static {
		ELibrary.getLibrary().i1("MjgzNA==");
	}

	BankSpinnerClickListener(BankSpinnerWheelFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View v) {
	}
}
