/*
 * Counterpart of FlightInfoCheckListener: when the pager selects a page, the matching tab is
 * checked, the number tab for page 0 and the airport tab for any other page.
 */
package com.ixratia.activity.drive;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.R;

class FlightInfoPageListener implements ViewPager.OnPageChangeListener {
	final ActivityFlightInfo activity;
	final RadioGroup group;

	static {

		ELibrary.getLibrary().i1("MjExNg==");

	}

	FlightInfoPageListener(ActivityFlightInfo info, RadioGroup radioGroup) {

		activity = info;
		group = radioGroup;

	}

	@Override
	public void onPageSelected(int page) {
		group.check(page == 0 ? R.id.flight_info_tab_number : R.id.flight_info_tab_airport);
	}

	/**
	 * Scroll progress and scroll state changes need no action; only the selected page matters.
	 */
	@Override
	public void onPageScrolled(int page, float pick, int fly) {

	}

	@Override
	public void onPageScrollStateChanged(int page) {

	}

}
