/*
 * Receives one group's price list for ActivityTheCard. Unless the reply is null or the screen is
 * closing, it posts TheCardRefreshTask to fill that group.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.PriceListTask;
import com.ixratia.http.StatusListener;

class TheCardIndexCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMzNg==");
    }

    final ActivityTheCard activity;
    /**
     * The group position from expand time, so the reply fills the group that asked for it even if
     * another group opened in the meantime.
     */
    final int index;
    final PriceListTask model;

    TheCardIndexCallback(ActivityTheCard activity, int index, PriceListTask model) {
        this.activity = activity;
        this.index = index;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        // A closing screen gets no update.
        if (data == null || activity.isFinishing()) return;
        activity.uiHandler.post(new TheCardRefreshTask(this));
    }

    @Override
    public void onError(Object data) {
        // the request has shown the server's message
    }
}
