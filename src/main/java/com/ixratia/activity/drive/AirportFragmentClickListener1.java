/*
 * Opens the airport wheel with the names of the loaded airports and routes the choice to
 * AirportFragmentCallback2.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.os.Bundle;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.Image;
import java.util.ArrayList;

class AirportFragmentClickListener1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA5MA==");
    }

    final FlightAirportFragment fragment;

    AirportFragmentClickListener1(FlightAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Null until AirportFragmentDataListener has stored the server list, so a tap before that
        // does nothing.
        if (fragment.airportList == null) {
            return;
        }
        // Names keep the list's order, and the callback maps a name back to its airport by
        // comparing url.
        ArrayList<String> names = new ArrayList<String>();
        for (Image airport : fragment.airportList) {
            names.add(airport.url);
        }
        Bundle arguments = new Bundle();
        arguments.putString("title", fragment.getString(R.string.flight_airport_hint));
        arguments.putStringArrayList("items", names);
        ((BaseFragmentActivity) fragment.getActivity()).navigateToPage(true, "airport_wheel", arguments, new AirportFragmentCallback2(fragment));
    }

}
