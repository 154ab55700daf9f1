/*
 * Click listener made for one city Vehicle, so each view gets its own instance; a tap forwards
 * that vehicle to ActivitySelectCity.onCityClick.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

class CityStoreClickListener implements View.OnClickListener
{
	final ActivitySelectCity city;
	final Vehicle store;

	static
	{
		ELibrary.getLibrary().i1("MjY2Nw==");
	}

	CityStoreClickListener(ActivitySelectCity city, Vehicle store2)
	{
		this.city = city;
		store = store2;
	}

	@Override
	public void onClick(View arg0)
	{
		city.onCityClick(store);
	}

}
