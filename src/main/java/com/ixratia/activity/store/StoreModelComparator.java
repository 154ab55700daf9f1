/*
 * Comparator for RouteRequest stores, bound to an ActivityStoreList. compare casts both arguments
 * and delegates to compareStoreInfos, so any other element type throws ClassCastException.
 */
package com.ixratia.activity.store;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

import java.util.Comparator;

class StoreModelComparator implements Comparator
{
	final ActivityStoreList activity;

	static
	{
		ELibrary.getLibrary().i1("MjY3Ng==");
	}

	StoreModelComparator(ActivityStoreList activity)
	{
		this.activity = activity;
	}

	@Override
	public int compare(Object paramT1, Object paramT2)
	{

		return compareStoreInfos((RouteRequest) paramT1, (RouteRequest) paramT2);
	}

	public int compareStoreInfos(RouteRequest store1, RouteRequest store2)
	{

		return 0;
	}
}
