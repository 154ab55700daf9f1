/*
 * A second ordering of car maps for CarListAdapter2. compare casts both objects to identity-keyed
 * maps and forwards them to compareCarMapsBySort.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.model.CarInfo;

import java.util.Comparator;
import java.util.IdentityHashMap;

class CarListSortComparator implements Comparator {
    static {
        ELibrary.getLibrary().i1("MjU3NA==");
    }
    final CarListAdapter2 adapter;

    CarListSortComparator(CarListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // A non-map argument fails this cast with ClassCastException.
        return compareCarMapsBySort((IdentityHashMap<String, CarInfo>) obj, (IdentityHashMap<String, CarInfo>) obj2);
    }

    public int compareCarMapsBySort(IdentityHashMap<String, CarInfo> map1, IdentityHashMap<String, CarInfo> map2) {
        return 0;
    }
}
