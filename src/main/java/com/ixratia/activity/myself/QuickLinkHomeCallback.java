/*
 * StatusListener holding an ActivityQuickLinkHome; onSuccess and onError are both empty, so
 * neither outcome changes the screen or posts a task.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class QuickLinkHomeCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMxNw==");
    }

    final ActivityQuickLinkHome activity;

    QuickLinkHomeCallback(final ActivityQuickLinkHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
