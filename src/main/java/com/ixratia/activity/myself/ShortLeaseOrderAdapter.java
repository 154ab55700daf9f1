/*
 * Shows CityItem entries, one recycled row per item, each displaying the item's name and an amount
 * prefixed with the currency string. setData replaces the contents and treats a null list as
 * empty, while addItem appends a single entry.
 */
package com.ixratia.activity.myself;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.CancelReason;
import com.ixratia.model.CityItem;

import java.util.ArrayList;
import java.util.List;

public class ShortLeaseOrderAdapter extends ArrayAdapter<CityItem> {
    private Context context;
    private List<CancelReason> items = new ArrayList<>();
    private int selectedPosition = -1;
    private ShortLeaseViewHolder selectedHolder = null;
    private ListView listView;

    static {
        ELibrary.getLibrary().i1("MjM1Mw==");
    }

    public ShortLeaseOrderAdapter(Context context, ListView listView) {
        // Layout id 0 is never used, because getView inflates R.layout.item_voucher itself.
        super(context, 0);
        this.context = context;
        this.listView = listView;
    }

    public void setData(ArrayList<CityItem> data) {
        clear();
        // A null list leaves the adapter empty instead of failing.
        if (data != null) addAll(data);
    }

    public void addItem(CityItem city) {
        add(city);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    /**
     * TargetApi only silences lint about calls newer than the minimum SDK; it adds no runtime
     * version check.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShortLeaseViewHolder holder;
        // Each row is inflated once; its two views are cached in a holder kept as the tag and
        // reused on recycling.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_voucher, null);
            holder = new ShortLeaseViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.voucher_name);
            holder.amountView = (TextView) convertView.findViewById(R.id.voucher_amount);
            convertView.setTag(holder);
        } else {
            holder = (ShortLeaseViewHolder) convertView.getTag();
        }
        CityItem voucher = getItem(position);
        holder.titleView.setText(voucher.name);
        // The amount text is the currency string directly followed by the item's amount.
        holder.amountView.setText(context.getString(R.string.RMB) + voucher.amount);
        return convertView;
    }

    /**
     * Only titleView and amountView are set by getView; the other fields stay null.
     */
    class ShortLeaseViewHolder {
        RelativeLayout container;
        LinearLayout leftLayout;
        LinearLayout rightLayout;
        ImageView leftIcon;
        ImageView rightIcon;
        TextView titleView;
        TextView statusView;
        TextView dateView;
        TextView priceView;
        TextView amountView;
    }
}
