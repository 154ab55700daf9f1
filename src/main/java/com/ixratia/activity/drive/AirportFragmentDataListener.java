/*
 * Handles the airport-list reply. On success it keeps the list on the fragment and, if the
 * fragment is still attached, posts AirportFragmentFirstItemUpdater to preset the first airport.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.ListPanel;
import com.ixratia.http.StatusListener;
import com.ixratia.base.BaseFragmentActivity;

class AirportFragmentDataListener implements StatusListener {

    static {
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
        // The list is stored even if the fragment has been detached in the meantime.
        fragment.airportList = response.getResult();
        BaseFragmentActivity activity = (BaseFragmentActivity) fragment.getActivity();
        // A detached fragment has no activity and therefore no handler to post to, so nothing is
        // preset.
        if (activity == null) {
            return;
        }
        activity.handler.post(new AirportFragmentFirstItemUpdater(this));
    }

    @Override
    public void onError(Object error) {
        // The request has shown the server's message; no airport is preset.
    }

}
