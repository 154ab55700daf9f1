/*
 * StatusListener holding an ActivityQuickLinkHome; its callbacks are empty, so the response it
 * receives neither shows a message nor closes the screen.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class QuickLinkOpenListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMxOA==");
    }

    final ActivityQuickLinkHome activity;

    QuickLinkOpenListener(final ActivityQuickLinkHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
