/*
 * Shows a string array as plain text rows in a list. The entry that equals the app's domain is
 * highlighted; the domain is read once, when the adapter is built. Loading the class first calls
 * ELibrary with a fixed string.
 */
package com.ixratia.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

public class StringArrayAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("Mjk5Nw==");
    }

    private String[] items;
    private Context context;
    private String key;

    public StringArrayAdapter(Context context, String[] items) {
        this.items = items;
        this.context = context;
        this.key = ZuCheApp.getInstance().getDomain();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is created.
        // Padding, text and color are set again on every bind, so a reused row never keeps a stale
        // highlight.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setPadding(30, 30, 30, 30);
        view.setText(items[position]);
        // the address in use is marked
        view.setTextColor(items[position].equals(key) ? Color.parseColor("#FF8650") : Color.parseColor("#333333"));
        return view;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }
}
