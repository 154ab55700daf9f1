/*
 * Builds the swipe menu for an invoice title row: one delete item with white title text and a
 * fixed width.
 */
package com.ixratia.activity.myself;

import android.graphics.Color;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.third.swipemenulistview.SwipeMenu;
import com.ixratia.third.swipemenulistview.SwipeMenuItem;
import com.ixratia.third.swipemenulistview.SwipeMenuCreator;

class InvoiceSwipeMenuCreator implements SwipeMenuCreator {

    final MyselfInvoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MjM3Nw==");
    }

    InvoiceSwipeMenuCreator(MyselfInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        // one item: delete
        SwipeMenuItem delete = new SwipeMenuItem(activity);
        delete.setTitle(activity.getString(R.string.myself_invoice_delete));
        delete.setTitleColor(Color.WHITE);
        // The width is 80 density-independent pixels turned into pixels and truncated: density 2.0
        // gives 160, 1.5 gives 120, and 1.33125 gives 106.
        delete.setWidth((int) (80 * activity.getResources().getDisplayMetrics().density));
        menu.addMenuItem(delete);
    }
}
