/*
 * Lists PoiItem search results in two-line rows, with the title on the first line and the snippet
 * on the second, using the platform's simple_list_item_2 layout. getItem and getView both read
 * through getPoiItem, and the item id is just the position. The list is the caller's own and is
 * held by reference, not copied.
 */
package com.ixratia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;

import java.util.List;

/**
 * 适配器
 * 
 */
public class PoiItemAdapter extends BaseAdapter {

    /**
     * The caller's list, read directly by getCount and getPoiItem, so it must not be null.
     */
    private List<PoiItem> poiItems;// poi数据
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjA1NA==");
    }

    @Override
    public Object getItem(int i) {
        return getPoiItem(i);
    }

    public PoiItemAdapter(Context context, List<PoiItem> data) {
        this.context = context;
        this.poiItems = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder;
        if (convertView == null) {
            // simple_list_item_2 holds two text views, text1 and text2. Both are looked up once
            // per new row and cached in the holder.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            holder = new PoiViewHolder();
            holder.nameView = (TextView) convertView.findViewById(android.R.id.text1);
            holder.addressView = (TextView) convertView.findViewById(android.R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }
        PoiItem item = getPoiItem(position);
        holder.nameView.setText(item.getTitle());
        holder.addressView.setText(item.getSnippet());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a different item once the list changes.
        return position;
    }

    public PoiItem getPoiItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public int getCount() {
        return poiItems.size();
    }

    /**
     * poi信息视图
     *
     */
    class PoiViewHolder {

        TextView nameView;
        TextView addressView;
    }
}
