/*
 * Dialog button listener that keeps an InvoiceTitleAdapter and the row position it was created
 * with.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class TitleDeleteDialogListener implements DialogInterface.OnClickListener {

    final InvoiceTitleAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM3Mg==");
    }

    TitleDeleteDialogListener(InvoiceTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
