package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.third.swipemenulistview.SwipeMenu;
import com.ixratia.third.swipemenulistview.SwipeMenuListView;

/**
 * Handles swipe menu taps: position is the list row and index is the menu item within that row.
 */
class InvoiceSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {

    final MyselfInvoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MjM3OA==");
    }

    InvoiceSwipeMenuItemListener(MyselfInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        return false;
    }
}
