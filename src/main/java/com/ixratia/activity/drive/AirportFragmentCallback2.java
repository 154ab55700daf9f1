/*
 * Applies the airport name chosen on the airport wheel by making the matching airport the order's
 * deposit image and the start view's text.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.model.Image;

class AirportFragmentCallback2 implements Listener {

    static {
        ELibrary.getLibrary().i1("MjA5NQ==");
    }

    final FlightAirportFragment fragment;

    AirportFragmentCallback2(FlightAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        for (Image airport : fragment.airportList) {
            // If several airports share the name, the last one wins. No match leaves the order
            // unchanged, and order.deposit must already exist.
            if (airport.url.equals(result)) {
                fragment.order.deposit.image = airport;
                fragment.startView.setText(airport.url);
            }
        }
    }

}
