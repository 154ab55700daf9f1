package com.ixratia.activity.drive;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * Item-click listener holding the fragment and the adapter passed in, so a click can reach both.
 */
class FlightInfoItemClickListener implements AdapterView.OnItemClickListener {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjA5OA==");
    }

    final FlightInfoFragment fragment;
    final FlightInfoAdapter adapter;

    FlightInfoItemClickListener(FlightInfoFragment fragment,
                                FlightInfoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
