/*
 * Parcelable creator for Doorway: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class DoorwayCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQx");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readDoorway(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newDoorwayArray(size);
	}

	public Doorway readDoorway(Parcel parcel)
	{
		return null;
	}

	public Doorway[] newDoorwayArray(int size)
	{
		return null;
	}
}
