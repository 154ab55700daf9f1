package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.third.swipemenulistview.SwipeMenu;
import com.ixratia.third.swipemenulistview.SwipeMenuCreator;

/**
 * Builds swipe menus for the invoice list. The static block runs once, when the class is loaded.
 */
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

    }
}
