package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.ListPanel;
import com.ixratia.http.StatusListener;

/**
 * Keeps the ListPanel it reports on, together with the fragment, so a Runnable built from this
 * listener can reach both.
 */
class AirportFragmentDataListener implements StatusListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjA5Ng==");
    }

    final FlightAirportFragment fragment;
    final ListPanel response;

    AirportFragmentDataListener(FlightAirportFragment fragment,
                                ListPanel response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Object error) {
    }

}
