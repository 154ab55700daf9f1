/*
 * Dialog button handler bound to the personal home screen; onClick is empty, so it neither
 * dismisses the dialog nor changes the activity.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class MySelfHomeLogoutClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMwNg==");
    }

    final ActivityMySelfHome activity;

    MySelfHomeLogoutClick(final ActivityMySelfHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
