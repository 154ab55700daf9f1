/*
 * Yes-button handler of ActivityUser's sign-out dialog. It prepares a Search request with logout
 * and sends it, leaving the dialog open for UserDialogCallback to close.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.api.Search;

class UserDialogListener implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMzNw==");
    }

    final ActivityUser activity;

    UserDialogListener(ActivityUser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Search logout = new Search(activity);
        logout.logout();
        // The dialog is passed along because it is dismissed only when the reply arrives.
        logout.request(new UserDialogCallback(this, dialog));
    }
}
