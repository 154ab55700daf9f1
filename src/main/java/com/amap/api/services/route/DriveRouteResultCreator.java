/*
 * Parcelable creator for DriveRouteResult: createFromParcel and newArray hand off to typed
 * helpers, and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class DriveRouteResultCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQz");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readDriveRouteResult(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newDriveRouteResultArray(size);
	}

	public DriveRouteResult readDriveRouteResult(Parcel parcel)
	{
		return null;
	}

	public DriveRouteResult[] newDriveRouteResultArray(int size)
	{
		return null;
	}
}
