/*
 * Dialog button handler for ActivityZiDrivingOrderDetail that just dismisses the dialog and leaves
 * the order screen unchanged.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ZiDrivingOrderDetailDialogListenerTwo implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjM0Nw==");
    }

    final ActivityZiDrivingOrderDetail activity;

    ZiDrivingOrderDetailDialogListenerTwo(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
