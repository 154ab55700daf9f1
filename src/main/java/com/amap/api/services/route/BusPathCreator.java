/*
 * Parcelable creator for BusPath: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class BusPathCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzM3");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readBusPath(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newBusPathArray(size);
	}

	public BusPath readBusPath(Parcel parcel)
	{
		return null;
	}

	public BusPath[] newBusPathArray(int size)
	{
		return null;
	}
}
