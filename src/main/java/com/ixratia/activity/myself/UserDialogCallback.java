package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

/**
 * Status listener holding its parent UserDialogListener and a DialogInterface.
 */
class UserDialogCallback implements StatusListener {

    static {
        // Runs once, on first class initialization.
        ELibrary.getLibrary().i1("MjMzOQ==");
    }

    final UserDialogListener parent;
    final DialogInterface dialog;

    UserDialogCallback(UserDialogListener parent, DialogInterface dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
        // signed out: the session is gone here and on the server
        dialog.dismiss();
        if (data == null) return;
        parent.activity.app.clearLoginUser();
        parent.activity.finish();
    }

    @Override
    public void onError(Object data) {
        // the request has shown the server's message
        dialog.dismiss();
    }
}
