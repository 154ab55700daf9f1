package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

/**
 * Holds the activity; onResult ignores its argument and does nothing.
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

    }
}
