package com.ixratia.activity.myself;

import android.widget.ArrayAdapter;

import com.ixratia.model.AddressInfo;

import java.util.List;

/**
 * The rent-coin records of the coin screen.
 */
class MyselfCouponAdapter extends ArrayAdapter<AddressInfo> {

    MyselfCouponAdapter(ActivityChinaCoin activity, List<AddressInfo> records) {
        super(activity, android.R.layout.simple_list_item_1, records);
    }
}
