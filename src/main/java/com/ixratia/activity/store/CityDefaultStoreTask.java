/*
 * Runnable that applies the CityQueryCallback's shop result to the city screen. A vehicle without
 * a positive id hides the location layout. Any other vehicle becomes both the app-wide currentCity
 * and the activity's selectedCity, and is then shown through showCity.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.ixratia.application.ZuCheApp;
import com.ixratia.model.Vehicle;

class CityDefaultStoreTask implements Runnable
{
	final ActivitySelectCity.CityQueryCallback holder;
	final ActivitySelectCity city;

	CityDefaultStoreTask(ActivitySelectCity.CityQueryCallback callback, ActivitySelectCity activity)
	{
		holder = callback;
		city = activity;
	}

	@Override
	public void run()
	{
		Vehicle result = holder.shop.getResult();
		// a non-positive id means no city was resolved
		if (result.id <= 0)
		{
			this.city.locationLayout.setVisibility(View.GONE);
		} else
		{
			ActivitySelectCity activity = this.city;
			((ZuCheApp) this.city.getApplication()).currentCity = result;
			activity.selectedCity = result;
			this.city.showCity(result);
		}
	}
}
