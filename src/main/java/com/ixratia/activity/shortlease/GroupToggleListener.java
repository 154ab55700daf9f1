/*
 * A click listener that carries a CarGroupAdapter and the row position it was created with.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class GroupToggleListener implements View.OnClickListener {
    final CarGroupAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MjU4Nw==");
    }

    GroupToggleListener(CarGroupAdapter adapter, int position) {
        this.adapter = adapter;
        // The position cannot change later, so a recycled view needs a fresh listener.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
