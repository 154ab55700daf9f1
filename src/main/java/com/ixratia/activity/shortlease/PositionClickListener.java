/*
 * Click listener bound to one CarListAdapter row position, set in the constructor. Its static
 * block passes a fixed string to ELibrary's library object when the class loads.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class PositionClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU0OQ==");
    }

    final CarListAdapter adapter;
    final int position;

    PositionClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
