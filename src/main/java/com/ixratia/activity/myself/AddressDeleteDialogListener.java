/*
 * Handles the yes answer to deleting an invoice address. It closes the dialog, asks the server to
 * remove the address stored at the row, and gives the row to AddressResultCallback, which drops
 * that row from the list on a non-null success result.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.api.Charge;
import com.ixratia.model.AdInfo;

class AddressDeleteDialogListener implements DialogInterface.OnClickListener {

    final InvoiceAddressAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM2Nw==");
    }

    AddressDeleteDialogListener(InvoiceAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The adapter's context must be a MyselfInvoiceActivity, or this cast throws
        // ClassCastException.
        MyselfInvoiceActivity activity = (MyselfInvoiceActivity) adapter.context;
        Charge remove = new Charge(activity);
        remove.removeAddress(((AdInfo) adapter.getItem(position)).extra);
        remove.request(new AddressResultCallback(activity, position));
    }
}
