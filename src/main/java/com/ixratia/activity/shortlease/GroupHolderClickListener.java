/*
 * A click listener for CarGroupAdapter that binds one row's view holder together with its position
 * and adapter.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class GroupHolderClickListener implements View.OnClickListener {
    final CarGroupAdapter adapter;
    final CarGroupAdapter.CarGroupViewHolder holder;
    final int position;

    static {
        ELibrary.getLibrary().i1("MjU4OA==");
    }

    GroupHolderClickListener(CarGroupAdapter adapter, CarGroupAdapter.CarGroupViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        // Holder and position are fixed at creation, so rebinding a row means creating a new
        // listener.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
