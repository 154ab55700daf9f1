/*
 * Keeps the flight info pager in step with its tab radio group: checking the number tab shows page
 * 0, and any other checked id shows page 1.
 */
package com.ixratia.activity.drive;

import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.R;

class FlightInfoCheckListener implements RadioGroup.OnCheckedChangeListener {
	final ActivityFlightInfo activity;

	static {

		ELibrary.getLibrary().i1("MjExNQ==");

	}

	FlightInfoCheckListener(ActivityFlightInfo info) {

		activity = info;

	}

	@Override
	public void onCheckedChanged(RadioGroup radio, int flag) {
		activity.viewPager.setCurrentItem(flag == R.id.flight_info_tab_number ? 0 : 1);
	}

}
