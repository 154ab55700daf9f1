/*
 * Click listener holding the pay-order activity; its onClick body is empty, so a click leaves the
 * screen unchanged.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

class PayOrderBackListener implements View.OnClickListener {
	final ActivityPayOrder activity;

	static {

		ELibrary.getLibrary().i1("MjExOQ==");

	}

	PayOrderBackListener(ActivityPayOrder order) {

		activity = order;

	}

	@Override
	public void onClick(View view) {

	}

}
