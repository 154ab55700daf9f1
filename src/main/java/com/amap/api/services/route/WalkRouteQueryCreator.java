/*
 * Parcelable creator for RouteSearch.WalkRouteQuery: createFromParcel and newArray hand off to
 * typed helpers, and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class WalkRouteQueryCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzUz");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readWalkRouteQuery(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newWalkRouteQueryArray(size);
	}

	public RouteSearch.WalkRouteQuery readWalkRouteQuery(Parcel parcel)
	{
		return null;
	}

	public RouteSearch.WalkRouteQuery[] newWalkRouteQueryArray(int size)
	{
		return null;
	}
}
