package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

/**
 * Bound to one RouteRequest, so the click acts on that store whatever row it ends up in.
 */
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
	public void onClick(View v)
	{

	}
}
