/*
 * Click handler that closes ActivityFreeMain by calling finish on it, whichever view was clicked.
 */
package com.ixratia.activity.freeride;

import android.view.View;

import com.edog.ELibrary;

class FreeMainClickListener implements View.OnClickListener {
    final ActivityFreeMain activity;

    static {
        ELibrary.getLibrary().i1("MjE0Nw==");
    }

    FreeMainClickListener(ActivityFreeMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
