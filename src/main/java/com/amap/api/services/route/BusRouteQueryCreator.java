/*
 * Parcelable creator for RouteSearch.BusRouteQuery: createFromParcel and newArray hand off to
 * typed helpers, and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class BusRouteQueryCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzUw");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readBusRouteQuery(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newBusRouteQueryArray(size);
	}

	public RouteSearch.BusRouteQuery readBusRouteQuery(Parcel parcel)
	{
		return null;
	}

	public RouteSearch.BusRouteQuery[] newBusRouteQueryArray(int size)
	{
		return null;
	}
}
