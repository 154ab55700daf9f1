/*
 * ActionCallback bound to ActivityFreeOrder: it keeps the activity reference, and its execute body
 * is empty, so calling it has no effect.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class FreeOrderActionCallback implements ActionCallback {
    final ActivityFreeOrder order;

    static {
        ELibrary.getLibrary().i1("MjE0OA==");
    }

    FreeOrderActionCallback(ActivityFreeOrder order) {
        this.order = order;
    }

    @Override
    public void execute() {
    }

}
