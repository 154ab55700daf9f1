/*
 * Confirm handler for ActivityZiDrivingOrderDetail: it dismisses the dialog, then calls
 * requestOrderStatus on the activity.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ZiDrivingOrderDetailDialogListenerOne implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjM0Ng==");
    }

    final ActivityZiDrivingOrderDetail activity;

    ZiDrivingOrderDetailDialogListenerOne(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first, so it is gone before the request starts.
        activity.requestOrderStatus();
    }
}
