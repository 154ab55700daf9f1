package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener tied to one FlightAirportFragment, which is kept in a final field.
 */
class AirportFragmentClickListener2 implements View.OnClickListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjA5MQ==");
    }

    final FlightAirportFragment fragment;

    AirportFragmentClickListener2(FlightAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }

}
