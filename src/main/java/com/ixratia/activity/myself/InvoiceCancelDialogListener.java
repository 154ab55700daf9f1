/*
 * Handles the no answer to deleting an invoice title by closing the dialog; the title list and the
 * server data stay as they were.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class InvoiceCancelDialogListener implements DialogInterface.OnClickListener {

    final MyselfInvoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MjM4Mw==");
    }

    InvoiceCancelDialogListener(MyselfInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
