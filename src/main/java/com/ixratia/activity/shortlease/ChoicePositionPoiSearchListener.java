/*
 * POI search listener tied to a ChoicePositionFromMapActivity, and both of its callbacks have
 * empty bodies. PoiAdapterRefreshTask reaches the activity through this object's activity field,
 * so that field is read from outside this class.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;

class ChoicePositionPoiSearchListener implements PoiSearch.OnPoiSearchListener {
    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("MjYwNQ==");
    }
    final ChoicePositionFromMapActivity activity;

    ChoicePositionPoiSearchListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail arg0, int arg1) {}

    @Override
    public void onPoiSearched(PoiResult arg0, int arg1) {}
}
