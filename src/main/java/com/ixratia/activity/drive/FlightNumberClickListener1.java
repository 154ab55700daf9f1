/*
 * Opens the date wheel to choose the flight date, with FlightNumberCallback receiving the result.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.os.Bundle;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

class FlightNumberClickListener1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA5OQ==");
    }

    final FlightNumberFragment fragment;

    FlightNumberClickListener1(FlightNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        // Unlike the use-time pickers, no time flag is put here, and FlightNumberDateUpdater shows
        // the result without hours.
        arguments.putString("title", fragment.getString(R.string.flight_date_title));
        ((BaseFragmentActivity) fragment.context).navigateToPage(true, "date_wheel", arguments, new FlightNumberCallback(this));
    }

}
