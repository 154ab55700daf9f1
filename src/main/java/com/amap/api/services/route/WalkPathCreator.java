/*
 * Parcelable creator for WalkPath: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class WalkPathCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzU2");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readWalkPath(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newWalkPathArray(size);
	}

	public WalkPath readWalkPath(Parcel parcel)
	{
		return null;
	}

	public WalkPath[] newWalkPathArray(int size)
	{
		return null;
	}
}
