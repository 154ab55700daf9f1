/*
 * StatusListener created with an ActivityMySelfHome; both callbacks are empty, so no response it
 * receives changes the home screen.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class MySelfHomeListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMwNQ==");
    }

    final ActivityMySelfHome activity;

    MySelfHomeListener(final ActivityMySelfHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
