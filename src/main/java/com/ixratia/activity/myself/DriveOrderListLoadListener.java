package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.AreaListTask;
import com.ixratia.http.StatusListener;

class DriveOrderListLoadListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI5MQ==");
    }

    final ActivityDriveOrderList activity;
    /**
     * Keeps the AreaListTask it was created for, so each listener answers for one request.
     */
    final AreaListTask request;

    DriveOrderListLoadListener(ActivityDriveOrderList activityContext, AreaListTask request) {
        activity = activityContext;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
