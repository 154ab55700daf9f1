/*
 * Opens the search history dropdown when the search box gains focus; the adapter check skips this
 * when loadSearchHistory found no history and set no adapter.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;

class FocusChangeListener implements View.OnFocusChangeListener {	

    static {
        ELibrary.getLibrary().i1("MjYzMw==");
    }

    final ActivityStoreMapGaoDe mapActivity;

    FocusChangeListener(ActivityStoreMapGaoDe mapActivity) {
        this.mapActivity = mapActivity;
    }

    /** Focus opens the search history (when there is one). */
    public void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus && mapActivity.locationInput.getAdapter() != null) {
            mapActivity.locationInput.showDropDown();
        }
    }
}
