package com.ixratia.activity.myself;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixratia.model.AddressInfo;

import java.util.List;

/**
 * The rent-coin records of the coin screen.
 */
class MyselfCouponAdapter extends ArrayAdapter<AddressInfo> {

    MyselfCouponAdapter(ActivityChinaCoin activity, List<AddressInfo> records) {
        super(activity, android.R.layout.simple_list_item_1, records);
    }

    /** One record: date, what it was for, and the coins added or spent. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        AddressInfo record = getItem(position);
        row.setText(record.province + "  " + record.city + "  " + record.district);
        return row;
    }
}
