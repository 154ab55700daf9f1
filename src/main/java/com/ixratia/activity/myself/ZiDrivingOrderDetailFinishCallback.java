package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

/**
 * Status listener for the order detail activity.
 */
class ZiDrivingOrderDetailFinishCallback implements StatusListener {
    final ActivityZiDrivingOrderDetail activity;

    static {
        // Runs once, on first class initialization.
        ELibrary.getLibrary().i1("MjM0NQ==");
    }

    ZiDrivingOrderDetailFinishCallback(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
