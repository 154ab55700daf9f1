/*
 * ActionCallback bound to a SpecialChangeStoreActivity, set in the constructor. Its static block
 * hands a fixed string to ELibrary's library object when the class loads.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class StoreCallback implements ActionCallback {
    static {
        ELibrary.getLibrary().i1("MjU1NA==");
    }

    final SpecialChangeStoreActivity activity;

    StoreCallback(SpecialChangeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
    }
}
