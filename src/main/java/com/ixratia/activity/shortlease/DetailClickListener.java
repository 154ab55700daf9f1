/*
 * Click listener tied to one row position of a CarListAdapter, set in the constructor. Its static
 * block passes a fixed string to ELibrary's library object at class load.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class DetailClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU1MQ==");
    }

    final CarListAdapter adapter;
    final int position;

    DetailClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
