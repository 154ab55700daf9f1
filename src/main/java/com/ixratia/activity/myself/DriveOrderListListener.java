package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class DriveOrderListListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI5MA==");
    }

    final ActivityDriveOrderList activity;
    /**
     * Text placed in front of the formatted order count when DriveOrderListRefreshTask builds the
     * label.
     */
    final String prefix;

    DriveOrderListListener(ActivityDriveOrderList activityContext, String text) {
        activity = activityContext;
        prefix = text;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null || activity.isFinishing()) return;
        activity.uiHandler.post(new DriveOrderListRefreshTask(this));
    }

    @Override
    public void onError(Object result) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
