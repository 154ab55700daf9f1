/*
 * Wraps a ListAdapter so each row it returns is a SwipeLayout around the wrapped adapter's row
 * view plus a swipe menu. Data, id, enabled and view-type queries go straight to the wrapped
 * adapter, and observers register on it, so data changes reach the list directly. setSwipeMenu and
 * onMenuClick are empty hooks that SwipeMenuListAdapter overrides to fill menus and handle button
 * taps.
 */
package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.edog.ELibrary;

public class SwipeMenuAdapterWrapper implements WrapperListAdapter, SwipeMenuView.OnMenuClickListener {

    static {
        ELibrary.getLibrary().i1("Mjk2NQ==");
    }

    private Context context;
    private ListAdapter wrappedAdapter;
    private SwipeMenuListView.OnMenuItemClickListener itemClickListener;

    public SwipeMenuAdapterWrapper(Context context, ListAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        this.context = context;
    }

    /**
     * Called with a new, empty menu before its SwipeMenuView is built, since that view reads the
     * items only in its constructor.
     */
    public void setSwipeMenu(SwipeMenu swipeMenu) {
    }


    @Override
    public int getCount() {
        return wrappedAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrappedAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // each row: the wrapped row with its swipe menu behind it
        SwipeLayout layout;
        // A new row builds its menu once and a recycled row keeps the menu it was built with, so
        // the creator runs per new view, not per position; the parent must be a SwipeMenuListView,
        // as it is cast twice.
        if (convertView == null) {
            View content = wrappedAdapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(context);
            setSwipeMenu(menu);
            SwipeMenuView menuView = new SwipeMenuView(menu, (SwipeMenuListView) parent);
            menuView.setMenuClickListener(this);
            SwipeMenuListView listView = (SwipeMenuListView) parent;
            layout = new SwipeLayout(content, menuView, listView.getCloseInterpolator(), listView.getOpenInterpolator());
        } else {
            // Every row from this wrapper is a SwipeLayout, so the recycled view can be cast.
            layout = (SwipeLayout) convertView;
            // Closed first so a reused row never shows a menu left open for another position.
            layout.close();
            // The returned view is dropped, so the wrapped adapter must fill in the content view
            // it is handed.
            wrappedAdapter.getView(position, layout.getContentView(), parent);
        }
        // Set on every bind so a menu click reports the row's current position.
        layout.getMenuView().setPosition(position);
        // Adapters not extending BaseSwipeAdapter allow every row to swipe.
        layout.setSwipeEnabled(!(wrappedAdapter instanceof BaseSwipeAdapter) || ((BaseSwipeAdapter) wrappedAdapter).isSwipeEnabled(position));
        return layout;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrappedAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrappedAdapter.isEnabled(position);
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    @Override
    public void onMenuClick(SwipeMenuView menuView, SwipeMenu menu, int index) {

    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return wrappedAdapter;
    }

}
