/*
 * Handles the response to submitting a rating. On a non-null success, while the screen is open, it
 * shows the myself_comment_done message. It then broadcasts the list-refresh action and closes the
 * screen with RESULT_OK, while an error leaves the form open.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.edog.ELibrary;
import com.ixratia.R;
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
        request = carListRequest;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null || activity.isFinishing()) return;
        activity.showMessage(activity.getString(R.string.myself_comment_done));
        // the order lists and the detail show the rating
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.ixratia.RERESH_ORDER_LIST"));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Object result) {
        // the request has shown why the rating was refused
    }
}
