/*
 * Listens for the order-detail request. A non-null success posts DaiDrivingOrderDetailFinishTask
 * to the activity's uiHandler, so the screen closes on that handler's thread rather than inside
 * this callback.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class DaiDrivingOrderDetailListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI4NA==");
    }

    final ActivityDaiDrivingOrderDetail activity;

    DaiDrivingOrderDetailListener(ActivityDaiDrivingOrderDetail d) {
        activity = d;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) return;
        activity.uiHandler.post(new DaiDrivingOrderDetailFinishTask(this));
    }

    @Override
    public void onError(Object result) {
        // the request has shown why the order cannot be cancelled
    }
}
