/*
 * StatusListener created with an ActivityQuickLinkHome and the CarConfig request it listens to;
 * both callbacks are empty, so any response leaves the screen as it was.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;

class QuickLinkHomeListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMxNQ==");
    }

    final ActivityQuickLinkHome activity;
    final CarConfig request;

    QuickLinkHomeListener(final ActivityQuickLinkHome activityContext, final CarConfig carConfig) {
        activity = activityContext;
        request = carConfig;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
