/*
 * Yes-button handler of the cancel confirmation. It dismisses the dialog and sends an
 * OrderStatusRequest for the chosen order, whose reply goes to ItemListDialogCallback.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.api.OrderStatusRequest;

class ItemListDialogListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjM1OA==");
    }
    final ItemListAdapter adapter;
    final int position;

    ItemListDialogListener(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OrderStatusRequest request = new OrderStatusRequest(adapter.getContext());
        // The order id is read from the adapter at click time, so the position must still match
        // the item when the button is pressed.
        request.setOrderId(adapter.getItem(position).orderId);
        // Passing this gives the callback the adapter and its context for the reload.
        request.request(new ItemListDialogCallback(this));
    }
}
