/*
 * StatusListener that calls the activity's onAreaLoaded with the MapCallback captured at
 * construction once a request succeeds. Errors are not handled.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class PositionSelectCallback implements StatusListener {
    static {
        ELibrary.getLibrary().i1("MjU5OQ==");
    }
    final ChoicePositionFromMapActivity activity;
    final ChoicePositionFromMapActivity.MapCallback listener;

    PositionSelectCallback(ChoicePositionFromMapActivity activity, ChoicePositionFromMapActivity.MapCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object arg0) {
        // A null result, or an activity that is already finishing, skips onAreaLoaded, so a
        // closing screen is not updated. The result object itself is not passed on.
        if (arg0 != null && !activity.isFinishing()) activity.onAreaLoaded(listener);
    }

    @Override
    public void onError(Object arg0) {}
}
