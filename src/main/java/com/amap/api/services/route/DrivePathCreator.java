/*
 * Parcelable creator for DrivePath: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class DrivePathCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQy");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readDrivePath(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newDrivePathArray(size);
	}

	public DrivePath readDrivePath(Parcel parcel)
	{
		return null;
	}

	public DrivePath[] newDrivePathArray(int size)
	{
		return null;
	}
}
