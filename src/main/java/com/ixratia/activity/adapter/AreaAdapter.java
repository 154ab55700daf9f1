package com.ixratia.activity.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The area names of one level (province, city or district) of the invoice region picker.
 */
public class AreaAdapter extends ArrayAdapter<String> {

    public AreaAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}
