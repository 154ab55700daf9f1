/*
 * StatusListener for a SpecialChangeStoreActivity branch list request. A non-null success result
 * posts a CallbackRunnable to the activity's handler, which passes this same request to
 * applyStoreResult. The success object itself is only checked for null and is not forwarded.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.api.BranchListRequest;
import com.ixratia.http.StatusListener;

class ResponseCallback implements StatusListener {
    static {
        ELibrary.getLibrary().i1("MjU1NQ==");
    }

    final SpecialChangeStoreActivity activity;
    final BranchListRequest request;

    ResponseCallback(SpecialChangeStoreActivity activity, BranchListRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Object obj) {
        // Posting moves applyStoreResult onto the handler's thread instead of the thread that
        // reports success.
        if (obj != null) activity.handler.post(new CallbackRunnable(this));
    }

    @Override
    public void onError(Object obj) {
    }
}
