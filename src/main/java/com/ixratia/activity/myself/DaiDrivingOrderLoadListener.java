/*
 * Holds an ActivityDaiDrivingOrderDetail and the Profile request it was made for; both callbacks
 * are empty, so no response to that request changes the screen.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.Profile;
import com.ixratia.http.StatusListener;

class DaiDrivingOrderLoadListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI4NQ==");
    }

    final ActivityDaiDrivingOrderDetail activity;
    final Profile request;

    DaiDrivingOrderLoadListener(ActivityDaiDrivingOrderDetail activityContext, Profile request) {
        activity = activityContext;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
