/*
 * Starts the flight lookup by calling the fragment's queryFlight on each tap.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

class FlightNumberClickListener2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjEwMQ==");
    }

    final FlightNumberFragment fragment;

    FlightNumberClickListener2(FlightNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.queryFlight();
    }

}
