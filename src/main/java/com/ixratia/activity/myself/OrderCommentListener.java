/*
 * Receives the order detail for the rating screen from the ShopDetailTask. On a non-null success,
 * while the screen is open, it casts the detail to OrderModel and posts OrderCommentLoadTask to
 * fill the form.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.model.OrderModel;
import com.ixratia.api.ShopDetailTask;
import com.ixratia.http.StatusListener;

class OrderCommentListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMwOA==");
    }

    final ActivityOrderComment activity;
    final ShopDetailTask request;

    OrderCommentListener(ActivityOrderComment activityContext, ShopDetailTask request) {
        activity = activityContext;
        this.request = request;
    }

    @Override
    public void onError(Object result) {
        // the request has shown the server's message; the form works without tags
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null || activity.isFinishing()) return;
        // The detail is read here in the callback and handed to the task, so the task uses this
        // response's value.
        activity.uiHandler.post(new OrderCommentLoadTask(this, (OrderModel) request.getDetail()));
    }
}
