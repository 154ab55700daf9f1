/*
 * An ActionCallback bound to a SpecialPriceSetMainActivity, whose execute is its single entry
 * point.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class SpecialPriceSetMainCallback implements ActionCallback {
    final SpecialPriceSetMainActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU2Nw==");
    }

    SpecialPriceSetMainCallback(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
    }
}
