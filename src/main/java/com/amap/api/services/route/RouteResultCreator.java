/*
 * Parcelable creator for RouteResult: createFromParcel and newArray each hand off to a typed
 * helper, and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class RouteResultCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQ4");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readRouteResult(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newRouteResultArray(size);
	}

	public RouteResult readRouteResult(Parcel parcel)
	{
		return null;
	}

	public RouteResult[] newRouteResultArray(int size)
	{
		return null;
	}
}
