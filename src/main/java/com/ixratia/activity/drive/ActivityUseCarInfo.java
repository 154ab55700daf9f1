/*
 * Form for the ride's places, city and time. onCreate reads the Order, fills the fields from it,
 * asks ListPanel for the city list and registers a UseCarInfoAction under the shared booking flow
 * id. Start and end are chosen on ActivitySearchLocation, opened for a result with request code 1
 * or 2. onActivityResult writes the returned title into both the order and the label.
 * confirmSelection checks the order and passes it on to ActivityUserOtherInfo, and createFragment
 * supplies the date wheel or a text wheel for the picker screens.
 */
package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Date;
import com.ixratia.R;
import com.ixratia.api.ListPanel;
import com.ixratia.model.Label;
import java.text.SimpleDateFormat;
import java.util.Locale;
import android.support.v4.app.Fragment;
import com.ixratia.base.Listener;
import com.ixratia.fragment.DateSpinnerWheelFragment;
import com.ixratia.fragment.SimpleTextSpinnerWheelFragment;

public class ActivityUseCarInfo extends BaseFragmentActivity implements View.OnClickListener {

	com.ixratia.model.Order order;

	private RelativeLayout startLayout;
	private RelativeLayout endLayout;
	private RelativeLayout cityLayout;
	private RelativeLayout timeLayout;
	private TextView startCityView;
	private TextView endCityView;
	TextView useTimeView;
	TextView cityView;
	private EditText nameInput;
	
	ArrayList<com.ixratia.model.Image> cityList;
	/**
	 * Starts as order.useDate, and stays null while no time has been chosen.
	 */
	Date useDate;

	static {
		ELibrary.getLibrary().i1("MjA2NQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_car_info_layout);
		order = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
		clearState();
		ListPanel cities = new ListPanel(this);
		cities.setFilter("city");
		cities.request(new UseCarInfoDataListener(this, cities));
		app.addCallback(ActivityDrivingDai.FLOW_ID, new UseCarInfoAction(this));
	}
	
	/**
	 * Keeps the order field and the label in step. setEndCity does the same for the end.
	 */
	public void setStartCity(String city) {
		order.startAddress = city;
		startCityView.setText(city);
	}
	
	public void setEndCity(String city) {
		order.endAddress = city;
		endCityView.setText(city);
	}
	
	/**
	 * Returns whether the order came through the airport step, which a non-null deposit image
	 * marks. order.deposit itself must be non-null.
	 */
	private boolean clearState(){
		startLayout = (RelativeLayout) findViewById(R.id.use_car_start_layout);
		endLayout = (RelativeLayout) findViewById(R.id.use_car_end_layout);
		cityLayout = (RelativeLayout) findViewById(R.id.use_car_city_layout);
		timeLayout = (RelativeLayout) findViewById(R.id.use_car_time_layout);
		startCityView = (TextView) findViewById(R.id.use_car_start);
		endCityView = (TextView) findViewById(R.id.use_car_end);
		useTimeView = (TextView) findViewById(R.id.use_car_time);
		cityView = (TextView) findViewById(R.id.use_car_city);
		nameInput = (EditText) findViewById(R.id.use_car_name);
		startLayout.setOnClickListener(this);
		endLayout.setOnClickListener(this);
		cityLayout.setOnClickListener(new UseCarInfoClickListener3(this));
		timeLayout.setOnClickListener(new UseCarInfoClickListener2(this));
		findViewById(R.id.use_car_next).setOnClickListener(new UseCarInfoClickListener1(this));
		startCityView.setText(order.startAddress);
		endCityView.setText(order.endAddress);
		cityView.setText(order.cityName);
		useDate = order.useDate;
		if (useDate != null) {
			// The label shows the month and day with Chinese markers, the weekday name in the
			// device locale, and a 24-hour time. The order keeps the Date itself.
			useTimeView.setText(new SimpleDateFormat("MM月dd日 E HH:mm", Locale.getDefault()).format(useDate));
		}
		// The airport tabs fix one end of the ride: a pickup's start, a drop-off's end.
		boolean fromAirport = order.deposit.image != null;
		if (fromAirport) {
			("pickup".equals(order.renter.extra) ? startLayout : endLayout).setEnabled(false);
		}
		return fromAirport;
	}

	private void chooseCity() {

	}

	private void chooseTime() {

	}


	/**
	 * All four must be set: an empty start, end or city name, or a null time, shows a toast and
	 * stops. The strings must be non-null, or length() throws.
	 */
	void confirmSelection() {
		if (order.startAddress.length() == 0 || order.endAddress.length() == 0 || order.cityName.length() == 0
				|| order.useDate == null) {
			showToastResource(R.string.use_car_incomplete);
			return;
		}
		// The free-text field is trimmed into order.note before the order moves on.
		order.note = nameInput.getText().toString().trim();
		startActivity(new Intent(this, ActivityUserOtherInfo.class).putExtra("order", order));
	}

	@Override
	public void onClick(View v) {
		// The places come from the search screen: request 1 is the start, 2 the end.
		Intent intent = new Intent(this, ActivitySearchLocation.class).putExtra("order", order);
		// Any clicked view other than startLayout gets code 2. Only the two place rows use this
		// listener, so that view is endLayout.
		startActivityForResult(intent, v == startLayout ? 1 : 2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled search or missing data leaves the order unchanged.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Label place = (Label) data.getSerializableExtra("label");
		// Any code other than 1 is treated as the end place.
		if (requestCode == 1) {
			setStartCity(place.title);
		} else {
			setEndCity(place.title);
		}
	}

	@Override
	public Fragment createFragment(String tag, Bundle arguments, Listener listener) {
		// Any tag other than "date_wheel" gets a simple text wheel.
		if ("date_wheel".equals(tag)) {
			return DateSpinnerWheelFragment.newInstance(arguments, listener);
		}
		return SimpleTextSpinnerWheelFragment.newInstance(arguments, listener);
	}
}
