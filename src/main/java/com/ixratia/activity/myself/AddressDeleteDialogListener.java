package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dialog button handler for one address. The position is captured when the dialog is built, not
 * when the button is pressed.
 */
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
    }
}
