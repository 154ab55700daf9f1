/*
 * Step for the airport services: the user names a flight by number, or picks an airport, on two
 * pager tabs. onCreate reads the Order and builds a two-page pager, flight number first and
 * airport second. It links the pager with the radio tabs through the page and check listeners, and
 * registers a FlightInfoCallback under the shared booking flow id. Its fragments take the order
 * from this activity when attached. showFlights opens a "flight_info" fragment, and createFragment
 * builds that fragment, a date wheel or the airport picker by tag.
 */
package com.ixratia.activity.drive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;
import android.content.Intent;
import android.widget.RadioGroup;
import com.ixratia.R;
import com.ixratia.base.Listener;
import com.ixratia.fragment.DateSpinnerWheelFragment;
import com.ixratia.fragment.FlightSpinnerAirportFragment;

public class ActivityFlightInfo extends BaseFragmentActivity {

	ViewPager viewPager;

	com.ixratia.model.Order order;

	static {
		ELibrary.getLibrary().i1("MjA2MQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flight_info_layout);
		order = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
		clearState();
		app.addCallback(ActivityDrivingDai.FLOW_ID, new FlightInfoCallback(this));
	}

	private void clearState() {
		viewPager = (ViewPager) findViewById(R.id.flight_info_pager);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.flight_info_tabs);
		viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
		viewPager.addOnPageChangeListener(new FlightInfoPageListener(this, tabs));
		tabs.setOnCheckedChangeListener(new FlightInfoCheckListener(this));
		// A drop-off starts on the airport tab.
		if ("dropoff".equals(order.renter.extra)) {
			tabs.check(R.id.flight_info_tab_airport);
		}
	}

	/**
	 * The list travels in the arguments Bundle under "flights", and createFragment reads it back
	 * from the same key.
	 */
	public void showFlights(String flightNo, ArrayList<com.ixratia.model.Deposit> datas) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("flights", datas);
		navigateToPage(true, flightNo, arguments, null);
	}

	@Override
	public void removeFragment(String tag) {
		super.removeFragment(tag);
	}



	@Override
	public Fragment createFragment(String tag, Bundle arguments, Listener listener) {
		// Any tag other than "flight_info" and "date_wheel" yields the airport picker, so a new
		// tag must be tested before the last return.
		if ("flight_info".equals(tag)) {
			FlightInfoFragment fragment = new FlightInfoFragment();
			fragment.setFlightList((ArrayList<com.ixratia.model.Deposit>) arguments.getSerializable("flights"));
			return fragment;
		}
		if ("date_wheel".equals(tag)) {
			return DateSpinnerWheelFragment.newInstance(arguments, listener);
		}
		return FlightSpinnerAirportFragment.newInstance(arguments, listener);
	}

	/**
	 * The flight or airport is chosen: on to the use time and places.
	 */
	void showUseCarInfo() {
		startActivity(new Intent(this, ActivityUseCarInfo.class).putExtra("order", order));
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		static {
			ELibrary.getLibrary().i1("MjA2MA==");
		}

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Page 0 is the flight-number tab and any other position is the airport tab. The pager
			// asks only for pages it holds no fragment for, and getCount fixes the pages at two.
			return position == 0 ? new FlightNumberFragment() : new FlightAirportFragment();
		}

		@Override
		public int getCount() {
			return 2;
		}

	}
}
