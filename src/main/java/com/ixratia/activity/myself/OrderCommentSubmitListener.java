package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.CarListRequest;
import com.ixratia.http.StatusListener;

class OrderCommentSubmitListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMwOQ==");
    }

    final ActivityOrderComment activity;
    final CarListRequest request;

    OrderCommentSubmitListener(ActivityOrderComment activityContext, CarListRequest carListRequest) {
        activity = activityContext;
        // The CarListRequest is kept as request; both fields are final and assigned only here.
        request = carListRequest;
    }

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onError(Object result) {}
}
