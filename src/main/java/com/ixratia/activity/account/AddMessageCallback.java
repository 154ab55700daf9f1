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

    }

    @Override
    public void onError(Object code) {

    }
}
