/*
 * Parcelable creator for Path: createFromParcel and newArray each hand off to a typed helper, and
 * both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class PathCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQ1");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readPath(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newPathArray(size);
	}

	public Path readPath(Parcel parcel)
	{
		return null;
	}

	public Path[] newPathArray(int size)
	{
		return null;
	}
}
