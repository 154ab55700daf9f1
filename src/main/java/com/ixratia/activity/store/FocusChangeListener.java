package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;

/**
 * Attached to the search box and told each time it gains or loses focus.
 */
class FocusChangeListener implements View.OnFocusChangeListener {	

    static {
        ELibrary.getLibrary().i1("MjYzMw==");
    }

    final ActivityStoreMapGaoDe mapActivity;

    FocusChangeListener(ActivityStoreMapGaoDe mapActivity) {
        this.mapActivity = mapActivity;
    }

    public void onFocusChange(View view, boolean hasFocus)
    {
    }
}
