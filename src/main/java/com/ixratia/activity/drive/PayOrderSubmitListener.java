/*
 * On a tap, opens the pay center for the pay screen's order, forwarding the order id and the
 * cost_fee extra that the pay screen itself was started with, under request code 1.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.content.Intent;
import com.ixratia.paycenter.ActivityPayCenter;

class PayOrderSubmitListener implements View.OnClickListener {
	final ActivityPayOrder activity;

	static {

		ELibrary.getLibrary().i1("MjEyMA==");

	}

	PayOrderSubmitListener(ActivityPayOrder order) {

		activity = order;

	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ActivityPayCenter.class);
		intent.putExtra("order_id", activity.getOrderId());
		intent.putExtra("cost_fee", activity.getIntent().getStringExtra("cost_fee"));
		activity.startActivityForResult(intent, 1);
	}

}
