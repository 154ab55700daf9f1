/*
 * ActionCallback bound to ActivityFreeMain: it stores the activity, and its execute body is empty,
 * so calling it changes nothing.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class FreeMainActionCallback implements ActionCallback {
    final ActivityFreeMain activity;

    static {
        ELibrary.getLibrary().i1("MjE0NA==");
    }

    FreeMainActionCallback(ActivityFreeMain activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
    }

}
