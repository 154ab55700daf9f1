/*
 * StatusListener for a SpecialChangeStoreActivity. A non-null success result posts a
 * StartSelectServiceRunnable to the activity's handler, which starts SelectServiceActivity on that
 * handler's thread. A null result posts nothing.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class SelectServiceCallback implements StatusListener {
    static {
        ELibrary.getLibrary().i1("MjU1Ng==");
    }

    final SpecialChangeStoreActivity activity;

    SelectServiceCallback(SpecialChangeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj != null) activity.handler.post(new StartSelectServiceRunnable(this));
    }

    @Override
    public void onError(Object obj) {
    }
}
