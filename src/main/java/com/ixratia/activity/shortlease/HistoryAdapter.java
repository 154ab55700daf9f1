package com.ixratia.activity.shortlease;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.model.BookingDetail;
import com.ixratia.model.PriceDetail;
import com.ixratia.third.swipemenulistview.BaseSwipeAdapter;

import java.util.List;

/**
 * Rows of the booking history (ShortleaseHistoryActivity): take and return city/store and times.
 */
class HistoryAdapter extends BaseSwipeAdapter {
    private final Context context;
    private final List<BookingDetail> orders;

    HistoryAdapter(Context context, List<BookingDetail> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public BookingDetail getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        PriceDetail p = getItem(position).priceDetail;
        row.setText(p.takeCityName + " " + p.takeDeptName + " - " + p.returnCityName + " " + p.returnDeptName
                + "\n" + p.takeTime + " - " + p.returnTime);
        return row;
    }
}
