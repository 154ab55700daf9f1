/*
 * Shows one free-ride car passed in the intent under car and lets the user choose a pickup time
 * and reserve it. onCreate fills the views from the passed car, then asks Badge for the car again;
 * CarInfoRequestCallback stores the answer, or null on error, and refreshUi redraws either the car
 * or the gone message. The picked time lives in date and comes back from the date picker through
 * CarInfoEventListener and DateUpdateTask. Confirm reserves through Coupon, and on success
 * FreeCarInfoCallback opens the order screen with the car held at that moment.
 */
package com.ixratia.activity.freeride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Badge;
import com.ixratia.api.Coupon;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.fragment.DateWheelWidget;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.CarModel;
import com.ixratia.model.RouteRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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
	 * The shown pickup time; null until showCar first runs, then kept by later showCar calls, so a
	 * server refresh does not reset a picked time.
	 */
	Date date;

	static {
		ELibrary.getLibrary().i1("MjEyNg==");
	}

	/**
	 * Package-level accessors that let the callback classes read and replace the private car;
	 * setCar returns what it stored.
	 */
	static CarModel setCar(ActivityFreeCarInfo info, CarModel car) {
		info.car = car;
		return car;
	}

	static CarModel getCar(ActivityFreeCarInfo info) {
		return info.car;
	}

	static void applyDate(ActivityFreeCarInfo info, Date date) {
		info.showDate(date);
	}

	@Override
	protected void onNewIntent(Intent intent) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.free_car_info);
		// The intent must carry a CarModel under car, because showCar reads its fields straight
		// away.
		car = (CarModel) getIntent().getSerializableExtra("car");
		clearState();
		initButtons();
		showCar(car);
		// Runs after the first draw, so the passed car is shown until the server's answer arrives.
		loadCarDetail();
	}

	private void clearState() {
		photoView = (ImageView) findViewById(R.id.free_info_photo);
		priceText = (TextView) findViewById(R.id.free_info_price);
		timeText = (TextView) findViewById(R.id.free_info_time);
		addressText = (TextView) findViewById(R.id.free_info_address);
		confirmButton = (Button) findViewById(R.id.free_info_confirm);
		cancelButton = (Button) findViewById(R.id.free_info_cancel);
		container = (ViewGroup) findViewById(R.id.free_info_body);
	}

	private void initButtons() {
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		timeText.setOnClickListener(this);
	}

	/**
	 * Asks the server for the car again: it may have been taken since the list was shown.
	 */
	private void loadCarDetail() {
		Badge detail = new Badge(this);
		detail.setCar(car);
		detail.request(new CarInfoRequestCallback(this, detail));
	}

	public String formatPrice(String rawPrice) {
		return getString(R.string.free_price, rawPrice);
	}

	private void setupDatePicker() {
		Bundle args = new Bundle();
		args.putString("tag", "date_spinner");
		DateWheelWidget picker = (DateWheelWidget) Fragment.instantiate(this, DateWheelWidget.class.getName(), args);
		picker.setTitle(getString(R.string.free_pick_date));
		// The range starts at 00:00 on the car's day, taking car.time as the date part of the
		// pattern; the hour window and the count go to the widget as given.
		picker.setRange(car.time + " 00:00", "08:00-20:00", 1, "yyyy-MM-dd HH:mm");
		picker.setSelectedDate(date);
		picker.setListener(new CarInfoEventListener(this));
		attachFragment("date_spinner", -1, picker);
	}

	private void showDate(Date date) {
		timeText.setText(getString(R.string.free_take_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)));
	}

	private void refreshPrice() {
		priceText.setText(formatPrice(car.price));
	}

	final void refreshUi() {
		if (hasCar()) {
			showCar(car);
		} else {
			showNoCar();
		}
	}

	/**
	 * Gone car: the details body hides and confirm is disabled, and the address line carries the
	 * message instead.
	 */
	private void showNoCar() {
		container.setVisibility(View.GONE);
		confirmButton.setEnabled(false);
		addressText.setText(R.string.free_car_gone);
	}

	private void showCar(CarModel car) {
		((TextView) findViewById(R.id.free_info_name)).setText(car.name + " " + car.model);
		GlobalImageLoader.getInstance().loadUrl(this, car.image, R.drawable.default_car_icon, R.drawable.default_car_icon, photoView);
		addressText.setText(getString(R.string.free_route, car.location, car.pickupStore, car.returnStore));
		if (date == null) {
			try {
				// The default is 09:00 on the car's day; if that text doesn't parse, the current
				// time is used.
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(car.time + " 09:00");
			} catch (ParseException e) {
				date = new Date();
			}
		}
		showDate(date);
		refreshPrice();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	private void showOrderInfo(RouteRequest order) {
		
	}

	private boolean hasCar() {
		// A null car, as set after a failed server check, and a car with id 0 both count as no
		// car.
		return car != null && car.id != 0;
	}

	/**
	 * Reserves the car (api.Coupon); CarInfoOrderCallback goes on to the order.
	 */
	private void submitOrder() {
		// Guards in addition to the disabled button: nothing is sent while there is no car.
		if (!hasCar()) return;
		Coupon reserve = new Coupon(this);
		reserve.applyPromo(car);
		reserve.request(new CarInfoOrderCallback(this, reserve));
	}

	private void loadPrice() {
		
	}

	private void cancelOrder() {
		finish();
	}

	@Override
	public void onClick(View view) {
		if (view == confirmButton) {
			submitOrder();
		} else if (view == cancelButton) {
			cancelOrder();
		} else if (view == timeText) {
			setupDatePicker();
		}
	}
}
