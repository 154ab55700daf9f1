/*
 * Parcelable creator for District: createFromParcel and newArray each hand off to a typed helper,
 * and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class DistrictCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQw");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readDistrict(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newDistrictArray(size);
	}

	public District readDistrict(Parcel parcel)
	{
		return null;
	}

	public District[] newDistrictArray(int size)
	{
		return null;
	}
}
