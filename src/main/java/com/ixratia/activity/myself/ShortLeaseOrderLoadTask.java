/*
 * Opens and fills the filter panel of the short-lease order list. It flips the filter icon, shows
 * the mask, sets filterState to 1, and binds an OrderFilterAdapter built from the given list and
 * the shared selectedFlags.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;

import java.util.ArrayList;

class ShortLeaseOrderLoadTask implements Runnable {

    final ActivityShortLeaseOrderList.OrderCallback holder;
    final ActivityShortLeaseOrderList activity;
    final ArrayList list;

    ShortLeaseOrderLoadTask(ActivityShortLeaseOrderList.OrderCallback holder, ActivityShortLeaseOrderList activity, ArrayList list) {
        this.holder = holder;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        activity.filterButton.setImageResource(R.drawable.choose_up);
        activity.maskLayer.setVisibility(View.VISIBLE);
        activity.filterState = 1;
        // placeholder entries
        activity.orderIds = new ArrayList<>();
        // orderIds is rebuilt on every run with seven entries suffixed 0 to 6.
        for (int i = 0; i < 7; i++) {
            activity.orderIds.add("aaaaa" + i);
        }
        // first entry checked, the rest unchecked
        if (activity.selectedFlags == null) {
            // Flags are created only on the first open, so later opens keep the user's last
            // choice.
            activity.selectedFlags = new ArrayList<>();
            // size-1 false flags plus one true inserted at index 0 give one flag per entry, so 5
            // entries give true, false, false, false, false; an empty list still gets one true
            // flag.
            for (int i = 0; i < list.size() - 1; i++) {
                activity.selectedFlags.add(Boolean.valueOf(false));
            }
            activity.selectedFlags.add(0, Boolean.valueOf(true));
        }
        // The adapter receives list, not orderIds.
        activity.filterAdapter = new OrderFilterAdapter(activity, list, activity.selectedFlags);
        // The adapter is rebuilt on every open with the current flags.
        activity.filterListView.setAdapter(activity.filterAdapter);
    }
}
