/*
 * Confirm click for a FlightSpinnerAirportFragment. It closes the fragment first, then reports the
 * airport at the wheel's current position to the fragment's listener.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class FlightAirportWheelClickListener implements View.OnClickListener
{
	final FlightSpinnerAirportFragment fragment;
	final AbstractWheel wheel;

	static
	{
		ELibrary.getLibrary().i1("Mjg0Ng==");
	}

	FlightAirportWheelClickListener(FlightSpinnerAirportFragment f, AbstractWheel w)
	{
		fragment = f;
		wheel = w;
	}

	@Override
	public void onClick(View v)
	{
		fragment.close();
		// Nothing is reported when the airports list is empty or no listener is set. Otherwise, a
		// current item of 2 sends airports.get(2), so the wheel index must stay inside the list.
		if (fragment.airports.size() > 0 && fragment.listener != null) {
			fragment.listener.onResult(fragment.airports.get(wheel.getCurrentItem()));
		}
	}
}
