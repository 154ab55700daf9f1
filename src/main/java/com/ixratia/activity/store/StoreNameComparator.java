/*
 * Orders city Vehicles for StoreSectionAdapter by the adapter's keyOf key, so the adapter's choice
 * between pinyin and imageUrl also decides the sort order.
 */
package com.ixratia.activity.store;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

import java.text.Collator;
import java.util.Comparator;

class StoreNameComparator implements Comparator
{
	final StoreSectionAdapter adapter;
	final Collator collator;

	static
	{
		ELibrary.getLibrary().i1("MjYzOQ==");
	}

	StoreNameComparator(StoreSectionAdapter adapter, Collator collator)
	{
		this.adapter = adapter;
		this.collator = collator;
	}

	@Override
	public int compare(Object paramT1, Object paramT2)
	{

		return compareStores((Vehicle) paramT1, (Vehicle) paramT2);
	}

	/** History entries ("&") first, then by the key in the collator's order. */
	public int compareStores(Vehicle store1, Vehicle store2)
	{
		// Neither key may be null, since startsWith is called on both.
		String key1 = adapter.keyOf(store1), key2 = adapter.keyOf(store2);
		boolean history1 = key1.startsWith("&"), history2 = key2.startsWith("&");
		// For keys "&x" and "B", "&x" sorts first with -1. Two history keys, or two ordinary keys,
		// fall through to the collator.
		if (history1 != history2)
		{
			return history1 ? -1 : 1;
		}
		return collator.compare(key1, key2);
	}
}
