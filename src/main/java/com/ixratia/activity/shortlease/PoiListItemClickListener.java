/*
 * List item click handler that forwards the tapped row's position to the activity's onPoiClick.
 */
package com.ixratia.activity.shortlease;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class PoiListItemClickListener implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("MjYxMA==");
    }
    final ChoicePositionFromMapActivity activity;

    PoiListItemClickListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Only arg2, the adapter position, is passed on. The row view and the row id are dropped,
        // so onPoiClick gets nothing but the position.
        activity.onPoiClick(arg2);
    }
}
