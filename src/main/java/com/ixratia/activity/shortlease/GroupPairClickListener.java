/*
 * A click listener for CarGroupAdapter that keeps a row and a column index fixed at construction.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class GroupPairClickListener implements View.OnClickListener {
    final CarGroupAdapter adapter;
    final int column;
    final int row;
    static {
        ELibrary.getLibrary().i1("MjU4OQ==");
    }
    GroupPairClickListener(CarGroupAdapter adapter, int row, int column) {
        this.adapter = adapter;
        this.row = row;
        // The constructor takes row first and column second, and stores them under those names.
        this.column = column;
    }

    @Override
    public void onClick(View view) {
    }
}
