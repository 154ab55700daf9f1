/*
 * Click listener for one fee option on the order page: a tap shows an alert with the option's
 * explain text, or with priceDesc when explain has length 0.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.CouponInfo.ConfirmOrderOption;

/**
 * 可选优惠项监听
 */
class ConfirmOrderOptionClickListener implements View.OnClickListener {
	
	static {
		ELibrary.getLibrary().i1("MjUxMA==");
	}

	final ConfirmOrderOption option;
	
	final ConfirmOrderActivity activity;
	
	ConfirmOrderOptionClickListener(ConfirmOrderActivity activity, ConfirmOrderOption option) {
		this.activity = activity;
		this.option = option;
	}

	@Override
	public void onClick(View view) {
		// what the fee is for
		activity.showAlertDialog(option.explain.length() > 0 ? option.explain : option.priceDesc);
	}
}
