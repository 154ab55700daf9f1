/*
 * ActionCallback created with an ActivityQulickLinkInformation; its execute() body is empty, so
 * invoking it has no effect.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class QuickLinkInformationTask implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjMyMg==");
    }

    final ActivityQulickLinkInformation activity;

    QuickLinkInformationTask(final ActivityQulickLinkInformation activityContext) {
        activity = activityContext;
    }

    @Override
    public void execute() {}
}
