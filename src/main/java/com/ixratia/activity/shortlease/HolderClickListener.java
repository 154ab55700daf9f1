/*
 * Click listener that holds a CarListAdapter, a row position and that row's ViewHolder, all set in
 * the constructor. A static block passes a fixed string to ELibrary's library object at class
 * load.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class HolderClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU1Mg==");
    }

    final CarListAdapter adapter;
    final int position;
    final CarListAdapter.ViewHolder viewHolder;

    HolderClickListener(CarListAdapter adapter, int position, CarListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
    }
}
