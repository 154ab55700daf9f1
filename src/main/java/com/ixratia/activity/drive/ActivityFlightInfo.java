package com.ixratia.activity.drive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * Hosts a ViewPager over a flight-related order.
 */
public class ActivityFlightInfo extends BaseFragmentActivity {

	private ViewPager viewPager;

	private com.ixratia.model.Order order;

	static {
		ELibrary.getLibrary().i1("MjA2MQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

	}

	private void clearState() {

	}

	/**
	 * Takes a flight number together with its list of Deposit entries.
	 */
	public void showFlights(String flightNo, ArrayList<com.ixratia.model.Deposit> datas) {

	}

	/**
	 * Overrides a base-class hook that removes a fragment by its tag.
	 */
	@Override
	public void removeFragment(String tag) {

	}



	/**
	 * Page count is fixed at 2, whatever the data.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		static {
			ELibrary.getLibrary().i1("MjA2MA==");
		}

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return null;
		}

		@Override
		public int getCount() {
			return 2;
		}

	}
}
