package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Catalog;
import com.ixratia.http.StatusListener;
import com.ixratia.base.BaseFragmentActivity;

/**
 * Keeps the Catalog it reports on, and FlightNumberNavigator reads it through the response field.
 */
class FlightNumberDataListener implements StatusListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjEwMg==");
    }

    final FlightNumberFragment fragment;
    final Catalog response;

    FlightNumberDataListener(FlightNumberFragment fragment, Catalog response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {
        ((BaseFragmentActivity) fragment.context).handler.post(new FlightNumberNavigator(this));
    }

    @Override
    public void onError(Object param) {
        // The request has shown the server's message (e.g. no such flight); the form stays for another try.
    }

}
