/*
 * ActionCallback holding a ChangeStoreActivity. execute has an empty body, so invoking it takes no
 * action.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class StoreChangeCallback implements ActionCallback {
    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("MjU5NQ==");
    }
    final ChangeStoreActivity activity;

    StoreChangeCallback(ChangeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {}
}
