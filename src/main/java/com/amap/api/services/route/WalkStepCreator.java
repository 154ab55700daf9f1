/*
 * Parcelable creator for WalkStep: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class WalkStepCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzU4");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readWalkStep(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newWalkStepArray(size);
	}

	public WalkStep readWalkStep(Parcel parcel)
	{
		return null;
	}

	public WalkStep[] newWalkStepArray(int size)
	{
		return null;
	}
}
