/*
 * Opens the date wheel for the drop-off time. AirportFragmentCallback receives the result and
 * reaches this fragment through its parent field.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.os.Bundle;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

class AirportFragmentClickListener3 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA5Mg==");
    }

    final FlightAirportFragment fragment;

    AirportFragmentClickListener3(FlightAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle arguments = new Bundle();
        arguments.putString("title", fragment.getString(R.string.use_car_time));
        // The same title and time flag are passed by UseCarInfoClickListener2 for the use time.
        arguments.putBoolean("time", true);
        ((BaseFragmentActivity) fragment.getActivity()).navigateToPage(true, "date_wheel", arguments, new AirportFragmentCallback(this));
    }

}
