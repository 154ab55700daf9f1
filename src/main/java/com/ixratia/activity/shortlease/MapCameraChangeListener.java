/*
 * Camera listener that tells the activity when map movement ends, through onCameraStopped. Camera
 * updates during a drag or an animation are ignored.
 */
package com.ixratia.activity.shortlease;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.edog.ELibrary;

class MapCameraChangeListener implements AMap.OnCameraChangeListener {
    static {
        ELibrary.getLibrary().i1("MjYwMg==");
    }
    final ChoicePositionFromMapActivity activity;

    MapCameraChangeListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition arg0) {
        // The final CameraPosition is not forwarded, so the activity gets no position from this
        // call.
        activity.onCameraStopped();
    }

    @Override
    public void onCameraChange(CameraPosition arg0) {}
}
