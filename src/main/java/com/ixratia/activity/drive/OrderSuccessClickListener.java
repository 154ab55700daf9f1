/*
 * Click handler on the order-success screen that leaves the booking flow for the new order's
 * detail page.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.Order;
import android.content.Intent;
import com.ixratia.activity.myself.ActivityDaiDrivingOrderDetail;

class OrderSuccessClickListener implements View.OnClickListener {
	final ActivityOrderSuccess activity;
	final Order item;

	static {

		ELibrary.getLibrary().i1("MjExOA==");

	}

	OrderSuccessClickListener(ActivityOrderSuccess success, Order order) {

		activity = success;
		item = order;

	}

	@Override
	public void onClick(View view) {
		// The booking screens close, and the order's page opens.
		activity.app.removeCallbacks(true, ActivityDrivingDai.FLOW_ID);
		activity.startActivity(new Intent(activity, ActivityDaiDrivingOrderDetail.class).putExtra("orderId", item.orderNo));
		// Finished as well, so going back from the detail page does not return to this success
		// screen.
		activity.finish();
	}

}
