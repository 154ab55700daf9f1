package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener holding the ActivityCreditPay it was made for, in a final field that classes of
 * this package can read.
 */
class CreditPayClickListener implements View.OnClickListener {
	
	final ActivityCreditPay pay;
	
	static {
		ELibrary.getLibrary().i1("MjI3Nw==");
	}
	
	CreditPayClickListener(ActivityCreditPay pay){
		this.pay = pay;
	}

	@Override
	public void onClick(View v) {}
}
