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

/**
 * 航班号查询页
 */
@SuppressLint("ValidFragment")
public class FlightNumberFragment extends Fragment {

	/**
	 * Root view of the flight-number query page.
	 */
	private View rootView;
	Context context;
	/**
	 * Read when the fragment object is constructed, before it is attached.
	 */
	private ZuCheApp app = ZuCheApp.getInstance();
	
	private com.ixratia.model.Order order;
	/**
	 * Package-visible hint view.
	 */
	TextView hintView;
	private EditText numberInput;
	
	/**
	 * Null until a flight date is set.
	 */
	Date flightDate;

	static {
		ELibrary.getLibrary().i1("MjA2OQ==");
	}

	@Override
	public void onAttach(Context context) {

	}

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

	/**
	 * Runs the lookup for the entered flight number.
	 */
	private void queryFlight() {

	}
}
