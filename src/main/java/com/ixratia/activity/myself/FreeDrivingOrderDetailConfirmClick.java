/*
 * Confirm button handler for the free-driving order detail: it closes the dialog, then calls the
 * activity's requestOrderStatus.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class FreeDrivingOrderDetailConfirmClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjI5OQ==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailConfirmClick(final ActivityFreeDrivingOrderDetail activityContext) {
        activity = activityContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the dialog is off screen before the request starts.
        dialog.dismiss();
        activity.requestOrderStatus();
    }
}
