package com.ixratia.activity.myself;

import android.widget.ExpandableListView;

import com.edog.ELibrary;

/**
 * Group-expand listener bound to one ActivityTheCard.
 */
class TheCardGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    static {
        // Runs once, on first class initialization.
        ELibrary.getLibrary().i1("MjMzNA==");
    }

    final ActivityTheCard activity;

    TheCardGroupExpandListener(ActivityTheCard activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {}
}
