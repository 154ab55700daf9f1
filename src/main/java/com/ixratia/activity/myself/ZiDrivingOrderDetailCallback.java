/*
 * Loads the order detail for ActivityZiDrivingOrderDetail. On a usable reply it stores the
 * PolicyTask's detail as orderInfo and posts ZiDrivingOrderDetailRefreshTask to bind it.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.PolicyTask;
import com.ixratia.http.StatusListener;

class ZiDrivingOrderDetailCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjM0Mw==");
    }

    final ActivityZiDrivingOrderDetail activity;
    final PolicyTask model;

    ZiDrivingOrderDetailCallback(ActivityZiDrivingOrderDetail activity, PolicyTask model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        // null: nothing was sent (no network)
        if (data == null || activity.isFinishing()) return;
        // orderInfo is set before the post, so the posted bind reads the new detail.
        activity.orderInfo = model.getDetail();
        activity.uiHandler.post(new ZiDrivingOrderDetailRefreshTask(this));
    }

    @Override
    public void onError(Object data) {
        // the request has shown the server's message
    }
}
