/*
 * Receives the order detail from the PolicyTask. On a non-null success, while the screen is still
 * open, it stores the detail in the activity's orderInfo. It then posts
 * FreeDrivingOrderDetailRefreshTask to bind that detail to the views.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.PolicyTask;
import com.ixratia.http.StatusListener;

class FreeDrivingOrderDetailLoadListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI5NA==");
    }

    final ActivityFreeDrivingOrderDetail activity;
    final PolicyTask request;

    FreeDrivingOrderDetailLoadListener(ActivityFreeDrivingOrderDetail activityContext, PolicyTask policyTask) {
        activity = activityContext;
        request = policyTask;
    }

    @Override
    public void onSuccess(Object result) {
        // null: nothing was sent (no network)
        if (result == null || activity.isFinishing()) return;
        // orderInfo is assigned before the post, so bindOrderInfo finds the new detail when the
        // task runs.
        activity.orderInfo = request.getDetail();
        activity.uiHandler.post(new FreeDrivingOrderDetailRefreshTask(this));
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message
    }
}
