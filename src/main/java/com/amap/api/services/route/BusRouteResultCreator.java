/*
 * Parcelable creator for BusRouteResult: createFromParcel and newArray hand off to typed helpers,
 * and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class BusRouteResultCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzM4");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readBusRouteResult(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newBusRouteResultArray(size);
	}

	public BusRouteResult readBusRouteResult(Parcel parcel)
	{
		return null;
	}

	public BusRouteResult[] newBusRouteResultArray(int size)
	{
		return null;
	}
}
