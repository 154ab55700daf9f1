package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class FreeDrivingOrderDetailDeleteClick implements DialogInterface.OnClickListener {

    static {
        // The static block runs once, on first use of this class, not once per instance.
        ELibrary.getLibrary().i1("MjMwMA==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailDeleteClick(final ActivityFreeDrivingOrderDetail d) {
        activity = d;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
