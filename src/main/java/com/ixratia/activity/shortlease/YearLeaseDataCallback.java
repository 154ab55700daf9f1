/*
 * Listener that receives a result for YearLeaseFragment and hands it to DateDisplayTask. That task
 * updates the fragment only when the value is a Date.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class YearLeaseDataCallback implements Listener {
    static {
        ELibrary.getLibrary().i1("MjU5Ng==");
    }
    final YearLeaseFragment fragment;

    YearLeaseDataCallback(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object data) {
        // The task runs at once on the calling thread and is not posted. Since it sets view text,
        // onResult has to arrive on the UI thread.
        new DateDisplayTask(this, data).run();
    }
}
