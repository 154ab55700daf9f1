/*
 * Click listener keyed to a CarListAdapter row position plus an index within that row, both set in
 * the constructor. Its static block passes a fixed string to ELibrary's library object when the
 * class loads.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class IndexClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU1Mw==");
    }

    final CarListAdapter adapter;
    final int position;
    final int index;

    IndexClickListener(CarListAdapter adapter, int position, int index) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
    }
}
