/*
 * Moves the map to the store tapped in the search result panel, using the same list that
 * StoreListAdapter shows, so a row position indexes the right store; moveToStore also closes the
 * panel.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

import java.util.ArrayList;

class ListItemClickListener implements AdapterView.OnItemClickListener {	

    static {
        ELibrary.getLibrary().i1("MjYzNg==");
    }

    final ArrayList items;
    final ActivityStoreMapGaoDe mapActivity;

    ListItemClickListener(ActivityStoreMapGaoDe mapActivity, ArrayList items) {
        this.mapActivity = mapActivity;
        this.items = items;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        mapActivity.moveToStore((RouteRequest) items.get(position));
    }
}
