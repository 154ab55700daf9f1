/*
 * Applies a filter choice in the short-lease order list. It marks only the tapped entry as
 * selected, passes that entry's value to the activity, closes the filter panel and reloads the
 * list.
 */
package com.ixratia.activity.myself;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class ShortLeaseOrderItemClickListener implements AdapterView.OnItemClickListener {

    static {
        ELibrary.getLibrary().i1("MjMzMQ==");
    }

    final ActivityShortLeaseOrderList activity;

    ShortLeaseOrderItemClickListener(ActivityShortLeaseOrderList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every flag is rewritten, so tapping position 2 of 4 gives false, false, true, false.
        for (int i = 0; i < activity.selectedFlags.size(); i++) activity.selectedFlags.set(i, i == position);
        ActivityShortLeaseOrderList.access$3300(activity, activity.filterAdapter.getItem(position).value);
        activity.closeFilter();
        activity.refreshList();
    }
}
