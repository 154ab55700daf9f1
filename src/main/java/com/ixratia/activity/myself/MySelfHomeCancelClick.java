/*
 * Dialog button handler for the personal home screen; onClick is empty, so it neither dismisses
 * the dialog nor touches the activity.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class MySelfHomeCancelClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMwNw==");
    }

    final ActivityMySelfHome activity;

    MySelfHomeCancelClick(final ActivityMySelfHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
