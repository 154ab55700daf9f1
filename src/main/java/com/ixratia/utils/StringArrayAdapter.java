package com.ixratia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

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
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }
}
