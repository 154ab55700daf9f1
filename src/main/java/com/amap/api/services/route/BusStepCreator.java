/*
 * Parcelable creator for BusStep: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class BusStepCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzM5");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readBusStep(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newBusStepArray(size);
	}

	public BusStep readBusStep(Parcel parcel)
	{
		return null;
	}

	public BusStep[] newBusStepArray(int size)
	{
		return null;
	}
}
