package com.ixratia.activity.freeride;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarModel;
import com.ixratia.model.CouponInfo;

import java.util.ArrayList;
import java.util.Date;

/**
 * Free-ride order screen. It handles its own clicks.
 */
public class ActivityFreeOrder extends BaseFragmentActivity implements View.OnClickListener {

	private ViewGroup pickupContainer;
	private ViewGroup returnContainer;

	private TextView timeText;
	private ImageView startIcon;
	private ImageView endIcon;

	private ViewGroup priceContainer;
	private ViewGroup detailContainer;

	private CarModel car;

	static {
		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjEzMA==");
	}

	/**
	 * Static bridges let package classes reach the private refreshTimes, showOrder and
	 * showCarList.
	 */
	static void updateTimes(ActivityFreeOrder order) {
		order.refreshTimes();
	}

	static void updateOrder(ActivityFreeOrder order, CouponInfo coupon) {
		order.showOrder(coupon);
	}

	/**
	 * Raw list. showCarList expects ConfirmOrderOption elements, so other types fail only when
	 * used.
	 */
	static void updateCarList(ActivityFreeOrder order, ArrayList items) {
		order.showCarList(items);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void clearState() {
		
	}

	private Date parseDate(String dateStr) {
		
		return null;
	}

	private void initTimePicker() {
		
	}

	private void showOrder(CouponInfo coupon) {
		
	}

	private void showCarList(ArrayList<CouponInfo.ConfirmOrderOption> items) {
		
	}

	private void refreshTimes() {
		
	}

	@Override
	public void onClick(View view) {
		
	}
}
