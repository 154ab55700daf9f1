/*
 * Receives a result and does not handle it inline. It posts a VehicletResultTask carrying the
 * result to the activity's handler.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class VehicletListResultCallback implements Listener {
    final VehicletListActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU4MQ==");
    }

    VehicletListResultCallback(VehicletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // Posting moves the work onto the handler's thread, and it runs later rather than before
        // onResult returns.
        activity.handler.post(new VehicletResultTask(this, result));
    }
}
