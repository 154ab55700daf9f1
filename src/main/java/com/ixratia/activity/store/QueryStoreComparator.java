/*
 * Comparator for RouteRequest entries of ActivityQueryStore; compareStores returns 0 for every
 * pair, so a stable sort such as Collections.sort keeps the input order.
 */
package com.ixratia.activity.store;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

import java.util.Comparator;

class QueryStoreComparator implements Comparator {

	static {
		ELibrary.getLibrary().i1("MjYyOQ==");
	}

	final ActivityQueryStore store;

	QueryStoreComparator(ActivityQueryStore store) {
		this.store = store;
	}

	public int compare(Object first, Object second) {
		return compareStores((RouteRequest) first, (RouteRequest) second);
	}

	public int compareStores(RouteRequest firstStore, RouteRequest secondStore) {
		return 0;
	}
}
