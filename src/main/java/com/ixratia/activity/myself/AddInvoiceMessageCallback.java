/*
 * Handles the reply to a save request from ActivityAddInvoiceMessage. A non-null success reports
 * RESULT_OK and closes that screen. An error leaves the screen open.
 */
package com.ixratia.activity.myself;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.api.Notice;
import com.ixratia.http.StatusListener;

class AddInvoiceMessageCallback implements StatusListener {
    final ActivityAddInvoiceMessage activity;
    final Notice model;
    final String title;

    static {
        ELibrary.getLibrary().i1("MjMzOA==");
    }

    AddInvoiceMessageCallback(ActivityAddInvoiceMessage activity, Notice model, String msg) {
        this.activity = activity;
        this.model = model;
        this.title = msg;
    }

    @Override
    public void onError(Object msg) {
        // the request has shown the server's message
    }

    @Override
    public void onSuccess(Object task) {
        // saved: the list reads it again
        if (task == null) return;
        // The result is set before finish so that the activity that started this screen for a
        // result receives RESULT_OK in onActivityResult.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
