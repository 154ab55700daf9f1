/*
 * Parcelable creator for RouteBusLineItem: createFromParcel and newArray hand off to typed
 * helpers, and both helpers return null as written, so unparceling yields null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class RouteBusLineItemCreator
	implements Parcelable.Creator
{
	/**
	 * Runs once, when the class is first initialized.
	 */
	static
	{
		ELibrary.getLibrary().i1("NzQ2");
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return readRouteBusLineItem(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newRouteBusLineItemArray(size);
	}

	public RouteBusLineItem readRouteBusLineItem(Parcel parcel)
	{
		return null;
	}

	public RouteBusLineItem[] newRouteBusLineItemArray(int size)
	{
		return null;
	}
}
