/*
 * Dialog button handler for ActivityZiDrivingOrderDetail that only dismisses the dialog; nothing
 * else on the screen changes.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ZiDrivingOrderDetailDialogListenerFour implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjM0OQ==");
    }

    final ActivityZiDrivingOrderDetail activity;

    ZiDrivingOrderDetailDialogListenerFour(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
