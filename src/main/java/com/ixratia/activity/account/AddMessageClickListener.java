/*
 * Holds the add-message screen it was built with and finishes it on any click; ActivityAddMessage
 * attaches it to the cancel text.
 */
package com.ixratia.activity.account;

import android.view.View;

import com.edog.ELibrary;

/**
 * The cancel button: leaves the screen without sending.
 */
class AddMessageClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA0Mg==");
    }

    final ActivityAddMessage activity;

    AddMessageClickListener(ActivityAddMessage activity){
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
