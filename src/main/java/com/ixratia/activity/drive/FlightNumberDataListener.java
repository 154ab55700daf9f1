package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Catalog;
import com.ixratia.http.StatusListener;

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
    }

    @Override
    public void onError(Object param) {
    }

}
