/*
 * Parcelable creator for RouteSearch.FromAndTo: createFromParcel and newArray hand off to typed
 * helpers, and both helpers return null as written, so callers receive null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class FromAndToCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzUy");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readFromAndTo(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newFromAndToArray(size);
	}

	public RouteSearch.FromAndTo readFromAndTo(Parcel parcel)
	{
		return null;
	}

	public RouteSearch.FromAndTo[] newFromAndToArray(int size)
	{
		return null;
	}
}
