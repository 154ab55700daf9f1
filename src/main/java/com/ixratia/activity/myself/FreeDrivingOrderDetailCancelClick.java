/*
 * Dialog button handler for the free-driving order detail that only dismisses the dialog; it calls
 * nothing on the activity, so the order is left as it is.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class FreeDrivingOrderDetailCancelClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjI5OA==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailCancelClick(final ActivityFreeDrivingOrderDetail activityContext) {
        activity = activityContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
