/*
 * Orders two car groups. The raw compare casts both arguments to IdentityHashMap<String, CarInfo>
 * and hands them to compareGroupMaps, keeping a reference to the owning adapter.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.model.CarInfo;

import java.util.Comparator;
import java.util.IdentityHashMap;

class CarGroupComparator implements Comparator {
    final CarGroupAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjU4Mw==");
    }

    CarGroupComparator(CarGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Any argument that is not an IdentityHashMap makes this cast throw ClassCastException.
        return compareGroupMaps((IdentityHashMap<String, CarInfo>) obj, (IdentityHashMap<String, CarInfo>) obj2);
    }

    public int compareGroupMaps(IdentityHashMap<String, CarInfo> g1, IdentityHashMap<String, CarInfo> g2) {
        return 0;
    }
}
