/*
 * Dialog button handler kept for ActivityQulickLinkInformation; onClick has an empty body, so a
 * click runs no code of its own.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class QuickLinkInfoCancelListener implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMyNg==");
    }

    final ActivityQulickLinkInformation activity;

    QuickLinkInfoCancelListener(ActivityQulickLinkInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
