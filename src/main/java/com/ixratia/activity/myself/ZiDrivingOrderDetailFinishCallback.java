/*
 * Completes a cancel started from ActivityZiDrivingOrderDetail. On a non-null success it sends a
 * local broadcast, then posts ZiDrivingOrderDetailFinishTask to close the screen.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class ZiDrivingOrderDetailFinishCallback implements StatusListener {
    final ActivityZiDrivingOrderDetail activity;

    static {
        ELibrary.getLibrary().i1("MjM0NQ==");
    }

    ZiDrivingOrderDetailFinishCallback(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // A null reply stops here, so neither the broadcast nor the close happens.
        // LocalBroadcastManager delivers only inside this app, to receivers registered for this
        // exact action string.
        if (data == null) return;
        // the order lists reload the cancelled order
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.ixratia.RERESH_ORDER_LIST"));
        activity.uiHandler.post(new ZiDrivingOrderDetailFinishTask(this));
    }

    @Override
    public void onError(Object data) {
        // the request has shown why the order cannot be cancelled
    }
}
