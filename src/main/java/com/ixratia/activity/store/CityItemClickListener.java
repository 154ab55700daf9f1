/*
 * Item-click listener for the city list: it reads the tapped row's item from the adapter view,
 * casts it to Vehicle, and passes it with its position to onCityPicked.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

class CityItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivitySelectCity city;

	static
	{
		ELibrary.getLibrary().i1("MjY2NQ==");
	}

	CityItemClickListener(ActivitySelectCity city)
	{
		this.city = city;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		city.onCityPicked(position, (Vehicle) parent.getItemAtPosition(position));
	}
}
