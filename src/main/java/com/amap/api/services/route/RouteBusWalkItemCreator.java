/*
 * Parcelable creator for RouteBusWalkItem: createFromParcel and newArray hand off to typed
 * helpers, and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class RouteBusWalkItemCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQ3");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readRouteBusWalkItem(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newRouteBusWalkItemArray(size);
	}

	public RouteBusWalkItem readRouteBusWalkItem(Parcel parcel)
	{
		return null;
	}

	public RouteBusWalkItem[] newRouteBusWalkItemArray(int size)
	{
		return null;
	}
}
