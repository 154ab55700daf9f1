/*
 * Handles one page of the drive-order list. It derives the page count from the response header,
 * tells the activity the total and whether more pages remain, and puts the rows already shown in
 * front of the new page. It then posts DriveOrderListRefreshTask, which reads prefix for the count
 * label.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class DriveOrderListListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI5MA==");
    }

    final ActivityDriveOrderList activity;
    final String prefix;

    DriveOrderListListener(ActivityDriveOrderList activityContext, String text) {
        activity = activityContext;
        prefix = text;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null || activity.isFinishing()) return;
        // Ten rows per page, rounded up: a count of 23 gives (23 + 9) / 10 = 3 pages, and a count
        // of 0 gives 0.
        int pages = (activity.orderRequest.getHeader().count + 9) / 10;
        ActivityDriveOrderList.access$3700(activity, pages);
        // More pages remain only while pageIndex is below the total; with 3 pages, page 3 passes
        // false.
        ActivityDriveOrderList.access$3600(activity, activity.pageIndex < pages);
        // a later page comes after the rows already shown
        if (activity.pageIndex > 1) {
            // Walking backwards and inserting each row at index 0 keeps the old rows in their own
            // order: old [a, b] plus new [c] become [a, b, c].
            for (int i = activity.orderAdapter.getCount() - 1; i >= 0; i--) {
                activity.orderRequest.getItems().add(0, activity.orderAdapter.getItem(i));
            }
        }
        activity.uiHandler.post(new DriveOrderListRefreshTask(this));
    }

    @Override
    public void onError(Object result) {
        // Only the loading view is hidden; the rows and page state already shown stay as they
        // were.
        activity.loadingView.setVisibility(View.GONE);
    }
}
