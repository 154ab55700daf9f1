package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Third dialog button listener for the order detail activity.
 */
class ZiDrivingOrderDetailDialogListenerThree implements DialogInterface.OnClickListener {

    static {
        // Runs once, on first class initialization.
        ELibrary.getLibrary().i1("MjM0OA==");
    }

    final ActivityZiDrivingOrderDetail activity;

    ZiDrivingOrderDetailDialogListenerThree(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
