/*
 * Dialog button handler kept for ActivityQulickLinkInformation; its onClick body is empty, so
 * pressing the button runs no code here.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class QuickLinkInfoDialogListener implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMyMw==");
    }

    final ActivityQulickLinkInformation activity;

    QuickLinkInfoDialogListener(ActivityQulickLinkInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
