/*
 * An ActionCallback that holds the VehicletListActivity it acts for.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class VehicletListCallback implements ActionCallback {
    final VehicletListActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU3OQ==");
    }

    VehicletListCallback(VehicletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
    }
}
