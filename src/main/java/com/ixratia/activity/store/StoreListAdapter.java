package com.ixratia.activity.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Adapter for the search result list. showSearchResults passes count as the size of items.
 */
class StoreListAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MjYzNQ==");
    }

    final int count;
    final ArrayList items;
    final ActivityStoreMapGaoDe mapActivity;

    StoreListAdapter(ActivityStoreMapGaoDe mapActivity, ArrayList items, int count) {
        this.mapActivity = mapActivity;
        this.items = items;
        this.count = count;
    }

    public int getCount() {
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // The item id is simply the position.
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Holds a row's name and address views.
     */
    class ViewHolder {
        TextView addressText;
        TextView nameText;
    }
}
