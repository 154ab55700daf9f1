package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.edog.ELibrary;

/**
 * Wraps a plain ListAdapter and also receives clicks from each row's menu view.
 */
public class SwipeMenuAdapterWrapper implements WrapperListAdapter, SwipeMenuView.OnMenuClickListener {

    static {
        ELibrary.getLibrary().i1("Mjk2NQ==");
    }

    private Context context;
    private ListAdapter wrappedAdapter;
    private SwipeMenuListView.OnMenuItemClickListener itemClickListener;

    /**
     * The wrapped adapter is stored as given; getItemId calls it directly, so a null adapter
     * throws there.
     */
    public SwipeMenuAdapterWrapper(Context context, ListAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        this.context = context;
    }

    public void setSwipeMenu(SwipeMenu swipeMenu) {
    }


    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids come straight from the wrapped adapter, so position must be within its range.
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onMenuClick(SwipeMenuView menuView, SwipeMenu menu, int index) {

    }

    /**
     * Part of WrapperListAdapter, through which a ListView can reach the adapter underneath.
     */
    @Override
    public ListAdapter getWrappedAdapter() {
        return null;
    }

}
