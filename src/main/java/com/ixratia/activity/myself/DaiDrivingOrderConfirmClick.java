/*
 * Dialog button handler tied to an ActivityDaiDrivingOrderDetail; its onClick is empty, so it
 * neither dismisses the dialog nor calls the activity.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class DaiDrivingOrderConfirmClick implements DialogInterface.OnClickListener {


    static {
        ELibrary.getLibrary().i1("MjI4OA==");
    }

    final ActivityDaiDrivingOrderDetail activity;

    DaiDrivingOrderConfirmClick(ActivityDaiDrivingOrderDetail d) {
        activity = d;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
