package com.ixratia.activity.myself;

import android.widget.ArrayAdapter;

import com.ixratia.model.ContactCard;

import java.util.List;

/**
 * The points records of the points screen.
 */
class IntegralAdapter extends ArrayAdapter<ContactCard> {

    IntegralAdapter(ActivityIntegral activity, List<ContactCard> records) {
        super(activity, android.R.layout.simple_list_item_1, records);
    }
}
