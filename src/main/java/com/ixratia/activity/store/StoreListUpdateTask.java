/*
 * Runnable that shows a city list, fixed at construction, on the CityCallback's activity through
 * ActivitySelectCity.showCities.
 */
package com.ixratia.activity.store;

import java.util.ArrayList;

class StoreListUpdateTask implements Runnable
{
	final ActivitySelectCity.CityCallback holder;
	final ArrayList list;

	StoreListUpdateTask(ActivitySelectCity.CityCallback cityCallback, ArrayList list2)
	{
		holder = cityCallback;
		list = list2;
	}

	@Override
	public void run()
	{
		ActivitySelectCity.showCities(holder.activity, list);
	}
}
