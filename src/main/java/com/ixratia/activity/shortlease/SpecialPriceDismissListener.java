/*
 * A popup dismiss listener that keeps the SpecialPriceSetMainActivity it belongs to.
 */
package com.ixratia.activity.shortlease;

import android.widget.PopupWindow;

import com.edog.ELibrary;

class SpecialPriceDismissListener implements PopupWindow.OnDismissListener {
    /**
     * DismissRefreshTask reads this field directly to reach the dropdown, the background view and
     * the price refresh.
     */
    final SpecialPriceSetMainActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU3MA==");
    }

    SpecialPriceDismissListener(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
