package com.ixratia.activity.myself;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.ixratia.model.NameValue;

import java.util.List;

/**
 * The status filter of the order list: one checkable row per status name, checked as the flags say.
 */
class OrderFilterAdapter extends ArrayAdapter<NameValue> {
    private final List<Boolean> checked;

    OrderFilterAdapter(Activity activity, List<NameValue> items, List<Boolean> checked) {
        super(activity, android.R.layout.simple_list_item_multiple_choice, items);
        this.checked = checked;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).name);
        row.setChecked(position < checked.size() && checked.get(position));
        return row;
    }
}
