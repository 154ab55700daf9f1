package com.ixratia.activity.shortlease;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.model.OrderDetails;
import com.ixratia.third.stickylistheaders.StickyListHeadersAdapter;

import java.util.List;

/**
 * The car brands of FilterCarBrandsFragment, one row each, under a header per level.
 */
class BrandAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final Context context;
    private final List<OrderDetails.OrderFee> brands;

    BrandAdapter(Context context, List<OrderDetails.OrderFee> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public OrderDetails.OrderFee getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(getItem(position).title);
        return row;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        header.setText(getItem(position).detail);
        return header;
    }

    @Override
    public long getHeaderId(int position) {
        return getItem(position).level;
    }
}
