/*
 * Runnable that carries a city list to the city screen: run hands the list fixed at construction
 * to ActivitySelectCity.showCities for the stored activity, on whichever thread executes it.
 */
package com.ixratia.activity.store;

import java.util.ArrayList;

class CityAdapterUpdateTask implements Runnable
{
	final ActivitySelectCity.CityLoadCallback cityAdapter;
	final ActivitySelectCity city;
	final ArrayList list;

	CityAdapterUpdateTask(ActivitySelectCity.CityLoadCallback holder, ActivitySelectCity city2,
			ArrayList list2)
	{
		cityAdapter = holder;
		city = city2;
		list = list2;
	}

	@Override
	public void run()
	{
		ActivitySelectCity.showCities(city, list);
	}
}
