package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener tied to one FlightAirportFragment, which is kept in a final field.
 */
class AirportFragmentClickListener1 implements View.OnClickListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjA5MA==");
    }

    final FlightAirportFragment fragment;

    AirportFragmentClickListener1(FlightAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }

}
