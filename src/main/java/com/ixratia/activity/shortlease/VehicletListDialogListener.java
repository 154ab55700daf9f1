/*
 * A dialog button listener bound to a VehicletListActivity. onClick receives the dialog and the
 * index of the pressed button.
 */
package com.ixratia.activity.shortlease;

import android.content.DialogInterface;

import com.edog.ELibrary;

class VehicletListDialogListener implements DialogInterface.OnClickListener {
    final VehicletListActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU4MA==");
    }

    VehicletListDialogListener(VehicletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
