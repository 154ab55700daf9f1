/*
 * Click listener bound to one position of SpecialChangeStoreActivity's StoreListAdapter, set in
 * the constructor. Loading the class passes a fixed string to ELibrary's library object from its
 * static block.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class ItemActionListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU1Nw==");
    }

    final SpecialChangeStoreActivity.StoreListAdapter adapter;
    final int position;

    ItemActionListener(SpecialChangeStoreActivity.StoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
