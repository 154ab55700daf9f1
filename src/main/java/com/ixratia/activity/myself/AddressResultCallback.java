/*
 * Receives the server's answer to an address removal. On a non-null success result it posts an
 * AddressRemoveTask to the activity's uiHandler, so the list changes on that handler's thread.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class AddressResultCallback implements StatusListener {

    final MyselfInvoiceActivity activity;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM4MQ==");
    }

    AddressResultCallback(MyselfInvoiceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result leaves the row in place.
        if (result != null) activity.uiHandler.post(new AddressRemoveTask(this));
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message
    }
}
