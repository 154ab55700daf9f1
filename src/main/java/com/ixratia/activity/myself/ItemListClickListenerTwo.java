/*
 * Action-button click handler for ItemListAdapter that asks the user to confirm cancelling the
 * order at the position captured when the row was bound.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class ItemListClickListenerTwo implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjM1Nw==");
    }
    final ItemListAdapter adapter;
    final int position;

    ItemListClickListenerTwo(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent here; the request starts only after the dialog's yes button is pressed.
        adapter.confirmCancel(position);
    }
}
