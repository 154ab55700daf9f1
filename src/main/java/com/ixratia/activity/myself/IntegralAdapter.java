package com.ixratia.activity.myself;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixratia.model.ContactCard;

import java.util.List;

/**
 * The points records of the points screen.
 */
class IntegralAdapter extends ArrayAdapter<ContactCard> {

    IntegralAdapter(ActivityIntegral activity, List<ContactCard> records) {
        super(activity, android.R.layout.simple_list_item_1, records);
    }

    /** One record: date, what it was for, and the points added or spent. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        ContactCard record = getItem(position);
        row.setText(record.phone + "  " + record.name + "  " + record.email);
        return row;
    }
}
