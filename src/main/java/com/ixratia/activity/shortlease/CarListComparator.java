/*
 * Orders two car maps for CarListAdapter2. The raw compare casts both objects to
 * IdentityHashMap<String, CarInfo> and forwards them to compareCarMaps.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.model.CarInfo;

import java.util.Comparator;
import java.util.IdentityHashMap;

class CarListComparator implements Comparator {
    static {
        ELibrary.getLibrary().i1("MjU3Mw==");
    }
    final CarListAdapter2 adapter;

    CarListComparator(CarListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Passing anything other than an IdentityHashMap throws ClassCastException here.
        return compareCarMaps((IdentityHashMap<String, CarInfo>) obj, (IdentityHashMap<String, CarInfo>) obj2);
    }

    public int compareCarMaps(IdentityHashMap<String, CarInfo> map1, IdentityHashMap<String, CarInfo> map2) {
        return 0;
    }
}
