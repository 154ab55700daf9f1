/*
 * Dialog button handler for the free-driving order detail whose only action is to dismiss the
 * dialog; it calls nothing on the activity.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class FreeDrivingOrderDetailReturnClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMwMQ==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailReturnClick(final ActivityFreeDrivingOrderDetail activityContext) {
        activity = activityContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
