/*
 * Loads the child rows of an ActivityTheCard group when it expands. It sends a PriceListTask keyed
 * by the group's code and routes the reply to TheCardIndexCallback with that group's position.
 */
package com.ixratia.activity.myself;

import android.widget.ExpandableListView;

import com.edog.ELibrary;
import com.ixratia.api.PriceListTask;

class TheCardGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    static {
        ELibrary.getLibrary().i1("MjMzNA==");
    }

    final ActivityTheCard activity;

    TheCardGroupExpandListener(ActivityTheCard activity) {
        this.activity = activity;
    }

    @Override
    /** A group's cards are fetched when it opens. */
    public void onGroupExpand(int groupPosition) {
        PriceListTask task = new PriceListTask(activity);
        task.setKeyword(activity.adapter.getGroup(groupPosition).code);
        // Every expand sends a new request, even for a group that was loaded before.
        task.request(new TheCardIndexCallback(activity, groupPosition, task));
    }
}
