/*
 * Click listener that opens the route planner ActivityNaviRoutePlanGaoDe for one store. It passes
 * start and end LatLonPoints and the store's RouteRequest as extras, starting from the
 * StoreFlagAdapter's context.
 */
package com.ixratia.activity.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;

import com.edog.ELibrary;
import com.ixratia.activity.navi.ActivityNaviRoutePlanGaoDe;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.RouteRequest;

class StoreNavigateClickListener implements View.OnClickListener
{
	final StoreFlagAdapter adapter;
	final RouteRequest store;

	static
	{
		ELibrary.getLibrary().i1("MjY1MA==");
	}

	StoreNavigateClickListener(StoreFlagAdapter adapter, RouteRequest item)
	{
		this.adapter = adapter;
		store = item;
	}

	@Override
	/** The route from the user's last fix (when there is one) to the store. */
	public void onClick(View v)
	{
		Context context = adapter.getContext();
		Intent intent = new Intent(context, ActivityNaviRoutePlanGaoDe.class);
		AMapLocation here = ZuCheApp.getInstance().location;
		// With no location fix, the start extra is left out and the planner receives only the end
		// point.
		if (here != null)
		{
			intent.putExtra("gaode_start_point", new LatLonPoint(here.getLatitude(), here.getLongitude()));
		}
		// The end point's latitude comes from the store's accuracy field, the same pair
		// StoreFlagAdapter uses to compute its distance.
		intent.putExtra("gaode_end_point", new LatLonPoint(store.accuracy, store.longitude));
		intent.putExtra("store_info", store);
		context.startActivity(intent);
	}
}
