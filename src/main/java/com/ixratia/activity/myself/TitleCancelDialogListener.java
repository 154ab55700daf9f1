/*
 * Dialog button listener that keeps a reference to the InvoiceTitleAdapter it was made for.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class TitleCancelDialogListener implements DialogInterface.OnClickListener {

    final InvoiceTitleAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjM3Mw==");
    }

    TitleCancelDialogListener(InvoiceTitleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
