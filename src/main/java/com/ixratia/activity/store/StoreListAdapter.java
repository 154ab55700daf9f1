/*
 * Feeds the map screen's search result panel. Each row uses the platform's two-line layout, with
 * the store name on the first line and its district on the second. Row views are recycled through
 * a ViewHolder kept in each row's tag.
 */
package com.ixratia.activity.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

import java.util.ArrayList;

class StoreListAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MjYzNQ==");
    }

    /**
     * getCount returns this value rather than items.size(); the map screen passes the list size,
     * and a larger count would make getItem index past the end.
     */
    final int count;
    final ArrayList items;
    final ActivityStoreMapGaoDe mapActivity;

    StoreListAdapter(ActivityStoreMapGaoDe mapActivity, ArrayList items, int count) {
        this.mapActivity = mapActivity;
        this.items = items;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; a recycled row already carries
        // its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mapActivity).inflate(android.R.layout.simple_list_item_2, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(android.R.id.text1);
            holder.addressText = (TextView) convertView.findViewById(android.R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RouteRequest store = (RouteRequest) getItem(position);
        holder.nameText.setText(store.cityName);
        holder.addressText.setText(store.districtName);
        return convertView;
    }

    class ViewHolder {
        TextView addressText;
        TextView nameText;
    }
}
