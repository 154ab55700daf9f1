/*
 * ActionCallback holding an ActivityQuickLinkHome; execute() is empty, so running it does nothing.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class QuickLinkHomeTask implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjMxMg==");
    }

    final ActivityQuickLinkHome activity;

    QuickLinkHomeTask(final ActivityQuickLinkHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void execute() {}
}
