/*
 * Row click handler for ItemListAdapter that opens the detail screen of the order at the position
 * captured when the row was bound.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class ItemListClickListenerOne implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjM1Ng==");
    }
    final ItemListAdapter adapter;
    /**
     * Fixed at bind time; rebinding the row creates a new listener.
     */
    final int position;

    ItemListClickListenerOne(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.openDetail(position);
    }
}
