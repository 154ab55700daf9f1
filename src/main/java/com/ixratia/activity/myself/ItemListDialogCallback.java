/*
 * Handles the reply to the cancel request sent from the confirmation dialog, reloading the order
 * list on a non-null success.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class ItemListDialogCallback implements StatusListener {
    static {
        ELibrary.getLibrary().i1("MjM1OQ==");
    }
    final ItemListDialogListener parent;

    ItemListDialogCallback(ItemListDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        // The adapter's context is then cast to ActivityDriveOrderList, so the reload works only
        // when that activity created the adapter.
        if (data == null) return;
        ((ActivityDriveOrderList) parent.adapter.getContext()).loadData();
    }

    @Override
    public void onError(Object data) {
        // the request has shown why the order cannot be cancelled
    }
}
