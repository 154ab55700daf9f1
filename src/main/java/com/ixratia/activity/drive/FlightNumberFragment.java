/*
 * Flight-number tab of the flight step: the user types a number, picks a date and queries. On
 * attach it takes the shared Order from ActivityFlightInfo. initViews sets the date to today and
 * shows it. queryFlight checks the number, then sends it with the date and the service type in a
 * Catalog request, whose answer goes to FlightNumberDataListener.
 */
package com.ixratia.activity.drive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

import java.util.Date;
import com.ixratia.R;
import com.ixratia.api.Catalog;
import com.ixratia.base.BaseFragmentActivity;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 航班号查询页
 */
@SuppressLint("ValidFragment")
public class FlightNumberFragment extends Fragment {

	private View rootView;
	Context context;
	private ZuCheApp app = ZuCheApp.getInstance();
	
	private com.ixratia.model.Order order;
	TextView hintView;
	private EditText numberInput;
	
	/**
	 * Today once the views are made, until a date is picked.
	 */
	Date flightDate;

	static {
		ELibrary.getLibrary().i1("MjA2OQ==");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		order = ((ActivityFlightInfo) context).order;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.flight_number_fragment, container, false);
		initViews();
		return rootView;
	}

	private void initViews() {
		numberInput = (EditText) rootView.findViewById(R.id.flight_number_input);
		hintView = (TextView) rootView.findViewById(R.id.flight_number_date);
		// The flight date starts as today.
		flightDate = new Date();
		// The label shows month, day and weekday in the device locale. The query sends yyyy-MM-dd
		// in a fixed locale.
		hintView.setText(new SimpleDateFormat("MM月dd日 E", Locale.getDefault()).format(flightDate));
		hintView.setOnClickListener(new FlightNumberClickListener1(this));
		rootView.findViewById(R.id.flight_number_query).setOnClickListener(new FlightNumberClickListener2(this));
	}

	void queryFlight() {
		String number = numberInput.getText().toString().trim();
		// An empty or blank number shows a toast and sends nothing.
		if (number.length() == 0) {
			((BaseFragmentActivity) context).showToastResource(R.string.flight_number_empty);
			return;
		}
		Catalog catalog = new Catalog(context);
		// The service type in order.renter.extra goes with the number and the date.
		catalog.addEntry(number, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(flightDate), order.renter.extra);
		catalog.request(new FlightNumberDataListener(this, catalog));
	}
}
