/*
 * Dialog button handler for the order-detail screen: it closes the dialog, then hands control to
 * the activity's access$3400 helper.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class DaiDrivingOrderCancelClick implements DialogInterface.OnClickListener {


    static {
        ELibrary.getLibrary().i1("MjI4Nw==");
    }

    final ActivityDaiDrivingOrderDetail activity;

    DaiDrivingOrderCancelClick(final ActivityDaiDrivingOrderDetail d) {
        activity = d;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is gone before the activity's follow-up runs.
        dialog.dismiss();
        ActivityDaiDrivingOrderDetail.access$3400(activity);
    }
}
