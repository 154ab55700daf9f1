/*
 * Receives the outcome of a VehicleListTask request for ActivityChinaCoin. On success it posts a
 * MyselfLoadTask on the activity's uiHandler to update the screen.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.VehicleListTask;
import com.ixratia.http.StatusListener;

class ChinaCoinCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjM2MQ==");
    }

    final ActivityChinaCoin activity;
    final VehicleListTask model;

    ChinaCoinCallback(ActivityChinaCoin activity, VehicleListTask model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        // A null reply or a screen that is already closing means nothing should be drawn, so no
        // task is queued.
        if (data == null || activity.isFinishing()) return;
        // Posting moves the view update onto uiHandler's thread.
        activity.uiHandler.post(new MyselfLoadTask(this));
    }

    @Override
    public void onError(Object data) {
        // the request has shown the server's message
    }
}
