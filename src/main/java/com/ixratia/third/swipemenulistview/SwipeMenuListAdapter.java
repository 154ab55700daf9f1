/*
 * Connects the wrapper's hooks to the list view that created it, reading its menuCreator and
 * menuItemClickListener fields as they are at each call.
 */
package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.widget.ListAdapter;

import com.edog.ELibrary;

class SwipeMenuListAdapter extends SwipeMenuAdapterWrapper {

    static {
        ELibrary.getLibrary().i1("Mjk2OQ==");
    }

    final SwipeMenuListView listView;

    SwipeMenuListAdapter(SwipeMenuListView listView, Context context, ListAdapter wrappedAdapter) {
        super(context, wrappedAdapter);
        this.listView = listView;
    }

    @Override
    public void setSwipeMenu(SwipeMenu swipeMenu) {
        // With no creator the menu stays empty, so canSwipe keeps the row from opening.
        if (listView.menuCreator != null) {
            listView.menuCreator.create(swipeMenu);
        }
    }

    @Override
    public void onMenuClick(SwipeMenuView menuView, SwipeMenu menu, int index) {
        // A listener returning true keeps the row open; otherwise the last touched row closes.
        boolean keepOpen = false;
        if (listView.menuItemClickListener != null) {
            keepOpen = listView.menuItemClickListener.onMenuItemClick(menuView.getPosition(), menu, index);
        }
        if (listView.touchedLayout != null && !keepOpen) {
            listView.touchedLayout.close();
        }
    }
}
