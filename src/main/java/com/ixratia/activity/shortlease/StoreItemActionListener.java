/*
 * Click listener built for one StoreAdapter position. Its onClick has an empty body, so unlike
 * StoreItemClickListener, a click here does not call select.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class StoreItemActionListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU5OA==");
    }
    final ChangeStoreActivity.StoreAdapter holder;
    /**
     * Fixed at construction.
     */
    final int position;

    StoreItemActionListener(ChangeStoreActivity.StoreAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {}
}
