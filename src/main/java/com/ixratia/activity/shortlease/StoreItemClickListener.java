/*
 * Click listener made for a store row that calls the adapter's select with the row position fixed
 * when the listener was built.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class StoreItemClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU5Nw==");
    }
    final ChangeStoreActivity.StoreAdapter holder;
    final int position;

    StoreItemClickListener(ChangeStoreActivity.StoreAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Because the position is final, a view bound to a different row needs a new listener to
        // select that row.
        holder.select(position);
    }
}
