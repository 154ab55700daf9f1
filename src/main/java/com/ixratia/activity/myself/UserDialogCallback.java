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
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
