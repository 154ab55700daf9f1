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
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
