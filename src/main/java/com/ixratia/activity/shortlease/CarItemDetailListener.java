/*
 * A click listener that carries a CarListAdapter2 and the row position it was created for. Neither
 * can change after construction.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class CarItemDetailListener implements View.OnClickListener {
    final CarListAdapter2 adapter;
    final int position;
    static {
        ELibrary.getLibrary().i1("MjU3Nw==");
    }
    CarItemDetailListener(CarListAdapter2 adapter, int i) {
        this.adapter = adapter;
        // The position is captured once, so a reused row view must be given a fresh listener.
        this.position = i;
    }

    @Override
    public void onClick(View view) {
    }
}
