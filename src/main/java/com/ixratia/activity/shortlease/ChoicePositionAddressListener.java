/*
 * Geocoding listener bound to a ChoicePositionFromMapActivity. Both the forward and the reverse
 * geocode callbacks have empty bodies, so results delivered here are not passed on to the
 * activity.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.edog.ELibrary;

class ChoicePositionAddressListener implements GeocodeSearch.OnGeocodeSearchListener {
    static {
        // Runs once, when the class is first initialized, before any instance is constructed.
        ELibrary.getLibrary().i1("MjYwOA==");
    }
    final ChoicePositionFromMapActivity activity;

    ChoicePositionAddressListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult arg0, int arg1) {}

    @Override
    public void onGeocodeSearched(GeocodeResult arg0, int arg1) {}
}
