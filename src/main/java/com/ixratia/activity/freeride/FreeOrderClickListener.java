/*
 * Click handler that closes the order screen by calling finish on ActivityFreeOrder, whichever
 * view was clicked.
 */
package com.ixratia.activity.freeride;

import android.view.View;

import com.edog.ELibrary;

class FreeOrderClickListener implements View.OnClickListener {
    final ActivityFreeOrder order;

    static {
        ELibrary.getLibrary().i1("MjE0OQ==");
    }

    FreeOrderClickListener(ActivityFreeOrder order) {
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        order.finish();
    }

}
