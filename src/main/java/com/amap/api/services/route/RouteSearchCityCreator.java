/*
 * Parcelable creator for RouteSearchCity: createFromParcel and newArray hand off to typed helpers,
 * and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class RouteSearchCityCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzU0");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readRouteSearchCity(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newRouteSearchCityArray(size);
	}

	public RouteSearchCity readRouteSearchCity(Parcel parcel)
	{
		return null;
	}

	public RouteSearchCity[] newRouteSearchCityArray(int size)
	{
		return null;
	}
}
