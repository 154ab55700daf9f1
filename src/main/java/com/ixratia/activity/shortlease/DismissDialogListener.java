/*
 * Dialog button listener bound to a SpecialPriceFragment. When the class loads, its static block
 * passes a fixed string to ELibrary's library object.
 */
package com.ixratia.activity.shortlease;

import android.content.DialogInterface;

import com.edog.ELibrary;

class DismissDialogListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU2NA==");
    }

    final SpecialPriceFragment fragment;

    DismissDialogListener(SpecialPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
