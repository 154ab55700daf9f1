/*
 * Keeps the side letter index and the city list in step: each index change retitles the given
 * TextView, with "&" shown as the history label, and scrolls the activity to that letter's first
 * row.
 */
package com.ixratia.activity.store;

import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.widget.RightFastIndexViewNew;

class CityIndexListener implements RightFastIndexViewNew.OnIndexChangeListener
{
	final ActivitySelectCity city;
	final TextView titleView;

	static
	{
		ELibrary.getLibrary().i1("MjY1Mg==");
	}

	CityIndexListener(ActivitySelectCity city, TextView title2)
	{
		this.city = city;
		titleView = title2;
	}

	@Override
	public void onIndexChanged(String index)
	{
		titleView.setText("&".equals(index) ? city.getString(R.string.select_city_history) : index);
		// Skipped while the activity has no adapter; a letter with no rows yields -1, which is
		// passed on unchanged.
		if (city.adapter != null)
		{
			city.setCurrentIndex(city.adapter.getPositionForLetter(index));
		}
	}
}
