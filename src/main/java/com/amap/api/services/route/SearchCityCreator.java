/*
 * Parcelable creator for SearchCity: createFromParcel and newArray each hand off to a typed
 * helper, and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class SearchCityCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzU1");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readSearchCity(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newSearchCityArray(size);
	}

	public SearchCity readSearchCity(Parcel parcel)
	{
		return null;
	}

	public SearchCity[] newSearchCityArray(int size)
	{
		return null;
	}
}
