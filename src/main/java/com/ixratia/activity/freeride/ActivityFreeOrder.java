/*
 * Order screen for a free-ride car passed in the intent under car. onCreate binds the views and
 * sends a Coupon quote request for the car, answered in FreeOrderFetchCallback; the static
 * updateOrder, updateCarList and updateTimes let package classes redraw the screen through private
 * methods. Submit sends a UserProfileRequest built from the car to FreeOrderSubmitCallback, and
 * submitting keeps it so repeated taps send nothing.
 */
package com.ixratia.activity.freeride;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Coupon;
import com.ixratia.api.UserProfileRequest;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarModel;
import com.ixratia.model.CouponInfo;

import java.util.ArrayList;
import java.util.Date;

public class ActivityFreeOrder extends BaseFragmentActivity implements View.OnClickListener {

	private ViewGroup pickupContainer;
	private ViewGroup returnContainer;

	private TextView timeText;
	private ImageView startIcon;
	private ImageView endIcon;

	private ViewGroup priceContainer;
	private ViewGroup detailContainer;

	private CarModel car;

	/**
	 * The order sent and not yet answered: a second tap meanwhile sends nothing.
	 */
	UserProfileRequest submitting;

	static {
		ELibrary.getLibrary().i1("MjEzMA==");
	}

	static void updateTimes(ActivityFreeOrder order) {
		order.refreshTimes();
	}

	static void updateOrder(ActivityFreeOrder order, CouponInfo coupon) {
		order.showOrder(coupon);
	}

	static void updateCarList(ActivityFreeOrder order, ArrayList items) {
		order.showCarList(items);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.free_order);
		car = (CarModel) getIntent().getSerializableExtra("car");
		clearState();
		// The quote is asked for only once the views exist, since its answer writes into them.
		Coupon quote = new Coupon(this);
		quote.applyPromo(car);
		quote.request(new FreeOrderFetchCallback(this, quote));
	}

	private void clearState() {
		pickupContainer = (ViewGroup) findViewById(R.id.free_order_pickup);
		returnContainer = (ViewGroup) findViewById(R.id.free_order_return);
		timeText = (TextView) findViewById(R.id.free_order_time);
		startIcon = (ImageView) findViewById(R.id.free_order_start_icon);
		endIcon = (ImageView) findViewById(R.id.free_order_end_icon);
		priceContainer = (ViewGroup) findViewById(R.id.free_order_options);
		detailContainer = (ViewGroup) findViewById(R.id.free_order_detail);
		findViewById(R.id.free_order_back).setOnClickListener(new FreeOrderClickListener(this));
		findViewById(R.id.free_order_submit).setOnClickListener(this);
	}

	private Date parseDate(String dateStr) {
		
		return null;
	}

	private void initTimePicker() {
		
	}

	/**
	 * The quote: the car, where it is taken and left, and what is to be paid.
	 */
	private void showOrder(CouponInfo coupon) {
		// Only the first fee item is shown, and an empty items list throws here; each address row
		// must keep its text at child 1, and the details block its total at child 0 and its note
		// at child 1.
		CouponInfo.OrderFeeInfo item = coupon.items.get(0);
		((TextView) findViewById(R.id.free_order_car)).setText(item.carName + " " + item.carDesc);
		((TextView) pickupContainer.getChildAt(1)).setText(item.takeDept + " " + coupon.pickupAddress);
		((TextView) returnContainer.getChildAt(1)).setText(item.returnDept + " " + coupon.deliveryAddress);
		// Same free_order_times string as the success screen, filled with the take and return
		// times.
		timeText.setText(getString(R.string.free_order_times, item.takeTime, item.returnTime));
		((TextView) detailContainer.getChildAt(0)).setText(getString(R.string.free_order_total, coupon.orderTotal));
		((TextView) detailContainer.getChildAt(1)).setText(coupon.orderNote);
	}

	/**
	 * One row per price line; a tap explains it.
	 */
	private void showCarList(ArrayList<CouponInfo.ConfirmOrderOption> items) {
		// Old rows go first, so each call replaces the price list instead of adding to it.
		priceContainer.removeAllViews();
		for (CouponInfo.ConfirmOrderOption item : items) {
			TextView row = new TextView(this);
			row.setText(item.title + "  " + getString(R.string.free_price, item.amount));
			// Each row gets a listener holding its own option.
			row.setOnClickListener(new FreeOrderItemClickListener(this, item));
			priceContainer.addView(row);
		}
	}

	private void refreshTimes() {
		
	}

	@Override
	public void onClick(View view) {
		// submitting is set before request, so a second tap, even while the request is in flight,
		// finds it set and sends nothing.
		if (view.getId() == R.id.free_order_submit && submitting == null) {
			UserProfileRequest submit = new UserProfileRequest(this);
			submit.setFilter(car);
			submitting = submit;
			submit.request(new FreeOrderSubmitCallback(this, submit));
		}
	}
}
