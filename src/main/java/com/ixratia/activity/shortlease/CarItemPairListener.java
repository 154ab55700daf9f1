/*
 * A click listener that holds a CarListAdapter2 and two fixed integers, index and cutting, taken
 * from the constructor.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class CarItemPairListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU3OA==");
    }

    final CarListAdapter2 adapter;
    final int cutting;
    final int index;

    CarItemPairListener(CarListAdapter2 adapter, int i, int i2) {
        this.adapter = adapter;
        this.index = i;
        // The first int argument goes to index and the second to cutting. This is the reverse of
        // the order in which the fields are declared.
        this.cutting = i2;
    }

    @Override
    public void onClick(android.view.View view) {
    }
}
