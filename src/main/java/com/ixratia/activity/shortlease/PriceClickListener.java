/*
 * Click listener holding a CarListAdapter and a row position, both set in the constructor. A
 * static block passes a fixed string to ELibrary's library object at class load.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class PriceClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU1MA==");
    }

    final CarListAdapter adapter;
    final int position;

    PriceClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
