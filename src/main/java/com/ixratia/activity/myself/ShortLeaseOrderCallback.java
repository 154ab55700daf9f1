/*
 * Handles the reply for one page of the short-lease order list. It clears the loading flag in
 * every case. On success it stores the total count, passes whether more pages remain, and posts
 * ShortLeaseOrderUpdateTask to redraw.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class ShortLeaseOrderCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMzMw==");
    }

    final ActivityShortLeaseOrderList activity;
    final String title;

    ShortLeaseOrderCallback(ActivityShortLeaseOrderList activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onSuccess(Object data) {
        // The flag is cleared before the null check, so a failed or ignored reply never blocks the
        // next page load.
        activity.pagingState.loading = false;
        if (data == null || activity.isFinishing()) return;
        activity.totalCount = activity.presenter.getHeader().count;
        // Pages hold 10 orders, so more remain while pageNumber*10 is below the total: page 2 of
        // 25 gives 20 < 25, true, and page 3 gives 30 < 25, false.
        ActivityShortLeaseOrderList.access$3700(activity, activity.pageNumber * 10 < activity.totalCount);
        activity.uiHandler.post(new ShortLeaseOrderUpdateTask(this));
    }

    @Override
    public void onError(Object data) {
        activity.pagingState.loading = false;
        // On error the loading indicator is hidden, while the list and count stay as they were.
        activity.loadingView.setVisibility(View.GONE);
    }
}
