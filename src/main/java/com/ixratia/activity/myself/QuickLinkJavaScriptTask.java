/*
 * ActionCallback created with an ActivityQuickLinkJavaScript whose execute() has no body, so
 * calling it does nothing.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class QuickLinkJavaScriptTask implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjMxOQ==");
    }

    final ActivityQuickLinkJavaScript activity;

    QuickLinkJavaScriptTask(final ActivityQuickLinkJavaScript activityContext) {
        activity = activityContext;
    }

    @Override
    public void execute() {}
}
