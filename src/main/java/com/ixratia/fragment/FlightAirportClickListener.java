/*
 * Click listener that closes its FlightSpinnerAirportFragment whichever view is clicked, without
 * reporting any airport.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class FlightAirportClickListener implements View.OnClickListener
{
	final FlightSpinnerAirportFragment fragment;

	static
	{
		ELibrary.getLibrary().i1("Mjg0NQ==");
	}

	FlightAirportClickListener(FlightSpinnerAirportFragment f)
	{
		fragment = f;
	}

	@Override
	public void onClick(View v)
	{
		fragment.close();
	}
}
