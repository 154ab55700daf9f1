package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class IntegralListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMwMg==");
    }

    /**
     * IntegralAdapterTask reads this activity's integralRequest and integralList when it runs.
     */
    final ActivityIntegral activity;

    IntegralListener(final ActivityIntegral activityContext) {
        activity = activityContext;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null || activity.isFinishing()) return;
        activity.showAccount(activity.integralRequest.getHeader());
        activity.uiHandler.post(new IntegralAdapterTask(this));
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message
    }
}
