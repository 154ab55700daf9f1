/*
 * Airport tab of the flight step. On attach it takes the shared Order from ActivityFlightInfo, so
 * it can only be attached to that activity, or the cast fails. Its view has start and end labels,
 * an airport row, a time row and a next button, each with its own listener class. It starts a
 * ListPanel request filtered to "airport", whose answer goes to AirportFragmentDataListener.
 */
package com.ixratia.activity.drive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

import java.util.ArrayList;
import java.util.Date;
import com.ixratia.R;
import com.ixratia.api.ListPanel;

public class FlightAirportFragment extends Fragment {

	private View rootView;
	private Context context;
	private ZuCheApp app = ZuCheApp.getInstance();

	com.ixratia.model.Order order;
	
	ArrayList<com.ixratia.model.Image> airportList;
	
	TextView startView;
	TextView endView;

	Date flightDate;

	static {
		ELibrary.getLibrary().i1("MjA2Nw==");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// This is the activity's own Order object, not a copy. Changes made here are what
		// showUseCarInfo later passes on.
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
		rootView = inflater.inflate(R.layout.flight_airport_fragment, container, false);
		initViews();
		// Runs on every view creation, so a recreated view fetches the airport list again.
		loadAirports();
		return rootView;
	}

	private void initViews() {
		startView = (TextView) rootView.findViewById(R.id.flight_airport_start);
		endView = (TextView) rootView.findViewById(R.id.flight_airport_end);
		rootView.findViewById(R.id.flight_airport_layout).setOnClickListener(new AirportFragmentClickListener1(this));
		rootView.findViewById(R.id.flight_airport_time_layout).setOnClickListener(new AirportFragmentClickListener3(this));
		rootView.findViewById(R.id.flight_airport_next).setOnClickListener(new AirportFragmentClickListener2(this));
	}

	private void loadAirports() {
		ListPanel panel = new ListPanel(context);
		panel.setFilter("airport");
		panel.request(new AirportFragmentDataListener(this, panel));
	}

	private void filterAirports(String input) {

	}
}
