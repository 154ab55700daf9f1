/*
 * Starts the map screen's setup by calling clearState once the map has loaded, so markers and
 * listeners are added to a ready map.
 */
package com.ixratia.activity.store;

import com.amap.api.maps.AMap;
import com.edog.ELibrary;

class MapLoadedListener implements AMap.OnMapLoadedListener {	

    static {
        ELibrary.getLibrary().i1("MjYzMA==");
    }

    final ActivityStoreMapGaoDe mapActivity;

    MapLoadedListener(ActivityStoreMapGaoDe mapActivity) {
        this.mapActivity = mapActivity;
    }

    public void onMapLoaded() {
        mapActivity.clearState();
    }
}
