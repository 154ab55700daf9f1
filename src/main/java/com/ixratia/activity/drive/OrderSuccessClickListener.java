package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.Order;

/**
 * Click listener bound to one ActivityOrderSuccess and the Order it was created for.
 */
class OrderSuccessClickListener implements View.OnClickListener {
	final ActivityOrderSuccess activity;
	final Order item;

	static {

		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjExOA==");

	}

	OrderSuccessClickListener(ActivityOrderSuccess success, Order order) {

		activity = success;
		item = order;

	}

	@Override
	public void onClick(View view) {

	}

}
