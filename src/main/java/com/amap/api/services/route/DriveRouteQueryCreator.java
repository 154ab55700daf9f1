/*
 * Parcelable creator for RouteSearch.DriveRouteQuery: createFromParcel and newArray hand off to
 * typed helpers, and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class DriveRouteQueryCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzUx");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readDriveRouteQuery(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newDriveRouteQueryArray(size);
	}

	public RouteSearch.DriveRouteQuery readDriveRouteQuery(Parcel parcel)
	{
		return null;
	}

	public RouteSearch.DriveRouteQuery[] newDriveRouteQueryArray(int size)
	{
		return null;
	}
}
