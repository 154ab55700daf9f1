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

/**
 * Fragment for choosing airports, holding its own list of Image entries.
 */
public class FlightAirportFragment extends Fragment {

	private View rootView;
	private Context context;
	/**
	 * Read when the fragment object is constructed, before onAttach runs.
	 */
	private ZuCheApp app = ZuCheApp.getInstance();

	com.ixratia.model.Order order;
	
	ArrayList<com.ixratia.model.Image> airportList;
	
	/**
	 * Package-visible start and end views.
	 */
	TextView startView;
	TextView endView;

	/**
	 * Null until a flight date is set.
	 */
	Date flightDate;

	static {
		ELibrary.getLibrary().i1("MjA2Nw==");
	}

	@Override
	public void onAttach(Context context) {

	}

	/**
	 * Deprecated overload kept next to onAttach(Context); the base onAttach(Context) is what
	 * forwards to it.
	 */
	@Override
	public void onAttach(Activity activity) {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {


		return null;
	}

	private void initViews() {
	
	}

	private void loadAirports() {

	}

	private void filterAirports(String input) {

	}
}
