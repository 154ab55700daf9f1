/*
 * Parcelable creator for DriveStep: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class DriveStepCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQ0");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readDriveStep(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newDriveStepArray(size);
	}

	public DriveStep readDriveStep(Parcel parcel)
	{
		return null;
	}

	public DriveStep[] newDriveStepArray(int size)
	{
		return null;
	}
}
