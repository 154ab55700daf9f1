package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;

class AddMessageCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0NQ==");
    }

    final ActivityAddMessage activity;
    /**
     * The item that FillMessageFormTask copies into the form. It must be non-null when that task
     * runs.
     */
    final CarConfig message;

    AddMessageCallback(ActivityAddMessage activity, CarConfig message){
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Object res) {
        // null: nothing was sent (no network); the form stays empty
        if (res != null) activity.uiHandler.post(new FillMessageFormTask(this));
    }

    @Override
    public void onError(Object code) {
        // the request has shown the server's message, or opened the login screen (-910) and sends
        // itself again once the user is signed in
    }
}
