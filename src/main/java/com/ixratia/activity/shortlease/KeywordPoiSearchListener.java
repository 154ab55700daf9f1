/*
 * POI search listener created for one keyword search. It keeps the query and the region, and on a
 * usable result passes the results together with the stored region to the activity's showPois.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;

class KeywordPoiSearchListener implements PoiSearch.OnPoiSearchListener {
    static {
        ELibrary.getLibrary().i1("MjYxMg==");
    }
    final ChoicePositionFromMapActivity activity;
    final String query;
    final String region;

    KeywordPoiSearchListener(ChoicePositionFromMapActivity activity, String query, String region) {
        this.activity = activity;
        this.query = query;
        this.region = region;
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail arg0, int arg1) {}

    @Override
    public void onPoiSearched(PoiResult arg0, int arg1) {
        // Only code 0 with a non-null result reaches showPois, so showPois never gets null. The
        // region it receives is the one captured at construction, not one taken from the result.
        if (arg1 == 0 && arg0 != null) activity.showPois(arg0, region);
    }
}
