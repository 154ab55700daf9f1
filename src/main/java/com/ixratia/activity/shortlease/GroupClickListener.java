/*
 * A click listener for CarGroupAdapter rows that keeps the adapter and the position it was made
 * for.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class GroupClickListener implements View.OnClickListener {
    final int position;
    final CarGroupAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjU4NQ==");
    }

    GroupClickListener(CarGroupAdapter adapter, int i) {
        this.adapter = adapter;
        // The position is final, so recycled rows need a new listener.
        this.position = i;
    }

    @Override
    public void onClick(View view) {
    }
}
