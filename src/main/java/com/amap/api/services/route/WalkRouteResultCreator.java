/*
 * Parcelable creator for WalkRouteResult: createFromParcel and newArray hand off to typed helpers,
 * and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class WalkRouteResultCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzU3");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readWalkRouteResult(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newWalkRouteResultArray(size);
	}

	public WalkRouteResult readWalkRouteResult(Parcel parcel)
	{
		return null;
	}

	public WalkRouteResult[] newWalkRouteResultArray(int size)
	{
		return null;
	}
}
