package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

/**
 * Keeps the RoutePanel it reports on, together with the ActivityConfirmOrder, so later steps can
 * reach both.
 */
class ConfirmOrderDataListener implements StatusListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjExMQ==");
    }

    final ActivityConfirmOrder order;
    final com.ixratia.api.RoutePanel response;

    ConfirmOrderDataListener(ActivityConfirmOrder order,
                             com.ixratia.api.RoutePanel response) {
        this.order = order;
        this.response = response;
    }

    @Override
    public void onSuccess(Object object) {
        order.handler.post(new ConfirmFeeUpdater(this));
    }

    @Override
    public void onError(Object error) {
        // The request has shown the server's message (e.g. an unknown place or a past time); no fee is shown.
    }

}
