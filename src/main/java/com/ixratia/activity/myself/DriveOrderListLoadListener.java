/*
 * Labels the drive-order list's tabs from the AreaListTask response, then asks the activity to
 * load orders. The first returned item goes to the all tab and the second to the ongoing tab.
 * Afterwards access$3400 is called with the values of access$3900 and access$4300.
 */
package com.ixratia.activity.myself;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.LabelCount;
import com.ixratia.api.AreaListTask;
import com.ixratia.http.StatusListener;

class DriveOrderListLoadListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjI5MQ==");
    }

    final ActivityDriveOrderList activity;
    final AreaListTask request;

    DriveOrderListLoadListener(ActivityDriveOrderList activityContext, AreaListTask request) {
        activity = activityContext;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null || activity.isFinishing()) return;
        TextView[] tabs = { activity.tabAll, activity.tabOngoing };
        // Both bounds apply: with one item only the first tab is labelled, and items beyond the
        // second are ignored.
        for (int i = 0; i < tabs.length && i < request.getItems().size(); i++) {
            LabelCount tab = request.getItems().get(i);
            // The tag keeps the bare label, while the visible text adds the count through the
            // myself_drive_tab format.
            tabs[i].setTag(tab.label);
            tabs[i].setText(activity.getString(R.string.myself_drive_tab, tab.label, tab.count));
        }
        ActivityDriveOrderList.access$3400(activity, ActivityDriveOrderList.access$3900(activity),
                ActivityDriveOrderList.access$4300(activity));
    }

    @Override
    public void onError(Object result) {
        // On failure only the loading view is hidden; the tabs keep their earlier text.
        activity.loadingView.setVisibility(View.GONE);
    }
}
