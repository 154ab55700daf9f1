package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.model.CarConfig;

/**
 * The type picked from the list (a CarConfig) goes into the form.
 */
class AddMessageResultListener implements Listener {

    static {
        ELibrary.getLibrary().i1("MjA0NA==");
    }

    final ActivityAddMessage activity;

    AddMessageResultListener(ActivityAddMessage activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Object res) {
        activity.bindMessage((CarConfig) res);
    }
}
