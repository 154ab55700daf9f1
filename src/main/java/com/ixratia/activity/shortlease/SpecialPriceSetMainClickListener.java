/*
 * A view click listener that holds the SpecialPriceSetMainActivity passed to it at construction.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class SpecialPriceSetMainClickListener implements View.OnClickListener {
    final SpecialPriceSetMainActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU2OA==");
    }

    SpecialPriceSetMainClickListener(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
