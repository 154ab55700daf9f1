/*
 * Geocoding listener holding a ChoicePositionFromMapActivity. Neither onGeocodeSearched nor
 * onRegeocodeSearched has any statements, so search results and result codes that arrive here
 * change nothing.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.edog.ELibrary;

class ChoicePositionGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    static {
        // Executed a single time at class initialization, ahead of the first constructor call.
        ELibrary.getLibrary().i1("MjYwMw==");
    }
    final ChoicePositionFromMapActivity activity;

    ChoicePositionGeocodeListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult arg0, int arg1) {}

    @Override
    public void onGeocodeSearched(GeocodeResult arg0, int arg1) {}
}
