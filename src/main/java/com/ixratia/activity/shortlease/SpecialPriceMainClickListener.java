/*
 * A click listener tied to a SpecialPriceSetMainActivity.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class SpecialPriceMainClickListener implements View.OnClickListener {
    /**
     * ScrollToTopTask reads this field to reach the activity's scroll view.
     */
    final SpecialPriceSetMainActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU2OQ==");
    }

    SpecialPriceMainClickListener(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
