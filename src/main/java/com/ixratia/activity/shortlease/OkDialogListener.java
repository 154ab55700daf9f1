/*
 * Dialog button listener that keeps a SpecialPriceFragment and the BookingDetail it was created
 * for, both set in the constructor. When the class loads, its static block passes a fixed string
 * to ELibrary's library object.
 */
package com.ixratia.activity.shortlease;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;

class OkDialogListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU2NQ==");
    }

    final SpecialPriceFragment fragment;
    final BookingDetail detail;

    OkDialogListener(SpecialPriceFragment fragment, BookingDetail detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
