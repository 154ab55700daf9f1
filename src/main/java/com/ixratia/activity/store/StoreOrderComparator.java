/*
 * Orders shop entries before onStoreQueryResult merges them into the map screen's store list.
 * compareStores returns 0 for every pair, so Collections.sort, which is stable, keeps the shops in
 * the order received.
 */
package com.ixratia.activity.store;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

import java.util.Comparator;

class StoreOrderComparator implements Comparator {

    static {
        ELibrary.getLibrary().i1("MjYzNw==");
    }

    final ActivityStoreMapGaoDe mapActivity;

    StoreOrderComparator(ActivityStoreMapGaoDe mapActivity) {
        this.mapActivity = mapActivity;
    }

    public int compare(Object first, Object second) {
        return compareStores((RouteRequest)first, (RouteRequest)second);
    }

    public int compareStores(RouteRequest firstStore, RouteRequest secondStore) {
        return 0;
    }
}
