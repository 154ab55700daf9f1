/*
 * No-button handler of the cancel confirmation dialog; it only dismisses the dialog and sends no
 * request.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ItemListDialogCancelListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjM2MA==");
    }
    final ItemListAdapter adapter;

    ItemListDialogCancelListener(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The order is left as it was.
        dialog.dismiss();
    }
}
