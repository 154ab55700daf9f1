/*
 * No-button handler of ActivityUser's sign-out dialog; it dismisses the dialog and leaves the
 * session as it is.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class UserDialogCancelListener implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjM0MA==");
    }

    final ActivityUser activity;

    UserDialogCancelListener(ActivityUser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
