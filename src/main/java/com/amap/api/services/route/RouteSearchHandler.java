/*
 * Handler bound to the looper of the thread that constructs it, holding the RouteSearch it was
 * built for; handleMessage ignores every message.
 */
package com.amap.api.services.route;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class RouteSearchHandler extends Handler
{
	final RouteSearch	routeSearch;

	static
	{
		ELibrary.getLibrary().i1("NzQ5");
	}

	RouteSearchHandler(RouteSearch routesearch)
	{
		// The no-argument Handler constructor uses the current thread's Looper, so construction
		// needs a thread that has one.
		super();
		routeSearch = routesearch;
	}

	@Override
	public void handleMessage(Message message)
	{
	}
}
