/*
 * StatusListener carrying a ChoicePositionFromMapActivity and one PoiDataInfo. Both onSuccess and
 * onError have empty bodies, so the outcome of the request is not acted on here.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.PoiDataInfo;

class PoiInfoCallback implements StatusListener {
    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("MjYwOQ==");
    }
    final ChoicePositionFromMapActivity activity;
    final PoiDataInfo poiInfo;

    PoiInfoCallback(ChoicePositionFromMapActivity activity, PoiDataInfo poiInfo) {
        this.activity = activity;
        this.poiInfo = poiInfo;
    }

    @Override
    public void onError(Object arg0) {}

    @Override
    public void onSuccess(Object arg0) {}
}
