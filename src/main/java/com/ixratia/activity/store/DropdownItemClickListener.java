/*
 * Handles a tap on a search history suggestion. The chosen text is put in the search box and
 * searched again through the map screen's searchByKeyword, which also saves it to history and
 * closes the dropdown.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

import java.util.ArrayList;

class DropdownItemClickListener implements AdapterView.OnItemClickListener {	

    static {
        ELibrary.getLibrary().i1("MjYzNA==");
    }

    final ArrayList items;
    final ActivityStoreMapGaoDe mapActivity;

    DropdownItemClickListener(ActivityStoreMapGaoDe mapActivity, ArrayList items) {
        this.mapActivity = mapActivity;
        this.items = items;
    }

    /** A history keyword is searched again. */
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        String keyword = (String) parent.getItemAtPosition(position);
        mapActivity.locationInput.setText(keyword);
        mapActivity.searchByKeyword(keyword);
    }
}
