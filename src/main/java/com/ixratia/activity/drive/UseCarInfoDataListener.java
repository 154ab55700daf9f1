package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.ListPanel;
import com.ixratia.http.StatusListener;

/**
 * Keeps the ListPanel it reports on, and UseCarInfoDataApplier reads it through the response
 * field.
 */
class UseCarInfoDataListener implements StatusListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjA4MA==");
    }

    final ActivityUseCarInfo activity;
    final ListPanel response;

    UseCarInfoDataListener(ActivityUseCarInfo activity, ListPanel response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {
        activity.handler.post(new UseCarInfoDataApplier(this));
    }

    @Override
    public void onError(Object error) {
        // The request has shown the server's message; without the list the city picker stays closed.
    }

}
