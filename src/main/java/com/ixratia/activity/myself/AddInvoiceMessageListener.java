/*
 * Handles the response to saving invoice details: a non-null success closes
 * ActivityAddInvoiceMessage with RESULT_OK, and an error leaves it open.
 */
package com.ixratia.activity.myself;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.api.Notice;
import com.ixratia.http.StatusListener;

class AddInvoiceMessageListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMxNg==");
    }

    final ActivityAddInvoiceMessage activity;
    final Notice request;
    final String message;

    AddInvoiceMessageListener(ActivityAddInvoiceMessage addInvoiceMessage, Notice notice, String text) {
        this.activity = addInvoiceMessage;
        this.request = notice;
        this.message = text;
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message
    }

    @Override
    public void onSuccess(Object result) {
        // saved: the list reads it again
        if (result == null) return;
        // setResult must run before finish() for the caller to see RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
