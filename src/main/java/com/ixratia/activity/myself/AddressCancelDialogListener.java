/*
 * Handles the no answer when deleting an invoice address: it only closes the dialog, so the
 * address list and the server data stay as they were.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class AddressCancelDialogListener implements DialogInterface.OnClickListener {

    final InvoiceAddressAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjM2OA==");
    }

    AddressCancelDialogListener(InvoiceAddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
