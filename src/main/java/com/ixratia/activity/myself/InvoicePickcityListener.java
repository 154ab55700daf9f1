/*
 * Handles the area list loaded by the Reward request for the invoice city picker. On a non-null
 * success the areas JSON goes to loadCityList in the callback, and showArea then runs through
 * InvoicePickcityTask on the uiHandler.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.Reward;
import com.ixratia.http.StatusListener;

class InvoicePickcityListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMwMw==");
    }

    final ActivityInvoicePickcity activity;
    final Reward request;

    InvoicePickcityListener(final ActivityInvoicePickcity activityContext, final Reward pickcity) {
        activity = activityContext;
        request = pickcity;
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) return;
        activity.loadCityList(request.getAreasJson());
        // The task is posted after loadCityList, so showArea sees the list that was just loaded.
        activity.uiHandler.post(new InvoicePickcityTask(activity));
    }
}
