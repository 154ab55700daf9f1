/*
 * Reverse-geocode listener that forwards a usable address result to the activity's showAddress.
 * Forward geocode results are not handled.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.edog.ELibrary;

class ChoicePositionRegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    static {
        ELibrary.getLibrary().i1("MjYwNA==");
    }
    final ChoicePositionFromMapActivity activity;

    ChoicePositionRegeocodeListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult arg0, int arg1) {
        // Only result code 0 with a non-null result reaches showAddress. Any other code, or a null
        // result, is dropped without notifying the activity, so showAddress never receives null.
        if (arg1 == 0 && arg0 != null) activity.showAddress(arg0);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult arg0, int arg1) {}
}
