package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

/**
 * Status callback for the detail screen; FreeDrivingOrderDetailFinishTask reaches the activity
 * through this object.
 */
class FreeDrivingOrderDetailCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI5Ng==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailCallback(final ActivityFreeDrivingOrderDetail a) {
        activity = a;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) return;
        // onDestroy tells the order lists to reload
        activity.orderChanged = true;
        activity.uiHandler.post(new FreeDrivingOrderDetailFinishTask(this));
    }

    @Override
    public void onError(Object result) {
        // the request has shown why the order cannot be cancelled
    }
}
