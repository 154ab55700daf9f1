package com.ixratia.activity.freeride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarModel;
import com.ixratia.model.RouteRequest;

import java.util.Date;

/**
 * Screen for one free-ride car. It handles its own button clicks.
 */
public class ActivityFreeCarInfo extends BaseFragmentActivity implements View.OnClickListener {

	// UI references
	private ImageView photoView;
	private TextView priceText;
	private Button confirmButton;
	private Button cancelButton;
	private TextView timeText;
	private TextView addressText;
	private ViewGroup container;

	private RouteRequest orderInfo;
	private CarModel car;

	/**
	 * Package-visible, so DateUpdateTask can store the picked date here.
	 */
	Date date;

	static {
		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjEyNg==");
	}

	/**
	 * Static bridges give package classes access to the private car. setCar returns the value it
	 * stored.
	 */
	static CarModel setCar(ActivityFreeCarInfo info, CarModel car) {
		info.car = car;
		return car;
	}

	static CarModel getCar(ActivityFreeCarInfo info) {
		return info.car;
	}

	/**
	 * Lets package classes reach the private showDate.
	 */
	static void applyDate(ActivityFreeCarInfo info, Date date) {
		info.showDate(date);
	}

	@Override
	protected void onNewIntent(Intent intent) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void clearState() {
		
	}

	private void initButtons() {
		
	}

	private void loadCarDetail() {
		
	}

	public String formatPrice(String rawPrice) {
		
		return null;
	}

	private void setupDatePicker() {
		
	}

	private void showDate(Date date) {
		
	}

	private void refreshPrice() {
		
	}

	/**
	 * Package-private, which is what lets CarInfoRefreshTask call it directly.
	 */
	final void refreshUi() {
		
	}

	private void showNoCar() {
		
	}

	private void showCar(CarModel car) {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	private void showOrderInfo(RouteRequest order) {
		
	}

	private boolean hasCar() {
		
		return false;
	}

	private void submitOrder() {
		
	}

	private void loadPrice() {
		
	}

	private void cancelOrder() {
		
	}

	@Override
	public void onClick(View view) {
		
	}
}
