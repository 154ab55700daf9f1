/*
 * Runnable that passes the PickCityCallback's favorite result to ActivitySelectCity.showCities;
 * the result is read when run executes, not at construction.
 */
package com.ixratia.activity.store;

class CityStoreUpdateTask implements Runnable
{
	final ActivitySelectCity.PickCityCallback holder;
	final ActivitySelectCity city;

	CityStoreUpdateTask(ActivitySelectCity.PickCityCallback callback, ActivitySelectCity activity)
	{
		holder = callback;
		city = activity;
	}

	@Override
	public void run()
	{
		ActivitySelectCity.showCities(city, holder.favorite.getResult());
	}
}
