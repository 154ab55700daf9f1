/*
 * Lists chauffeur orders, binding each ChargeDetail to a recycled row and attaching two per-row
 * click handlers. A tap on the row opens the order's detail screen for a result. A tap on the
 * action button asks for confirmation, and on yes ItemListDialogListener sends an
 * OrderStatusRequest. Both paths first record the tapped item in selectedItem. The Context must be
 * an Activity, and for the reload after a cancel it must be an ActivityDriveOrderList.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.widget.CustomDialog;
import com.ixratia.model.ChargeDetail;

import java.util.ArrayList;

public class ItemListAdapter extends ArrayAdapter<ChargeDetail> {
    /**
     * Set by selectItem just before openDetail or confirmCancel reads it; it is null until the
     * first tap.
     */
    ChargeDetail selectedItem;
    /**
     * Used to inflate rows, read strings and start activities; openDetail casts it to Activity.
     */
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjM1NQ==");
    }

    public ItemListAdapter(Context context) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row.
        super(context, 0);
        this.context = context;
    }

    public void setData(ArrayList<ChargeDetail> data) {
        // Replaces all items; the list passed in must not be null, since addAll reads it directly.
        clear();
        addAll(data);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setData reorders or replaces the
        // items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListViewHolder holder;
        // A row is inflated once and its views are cached in a holder stored as the tag; a
        // recycled row reuses that holder and is fully rebound below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_drive_order, null);
            holder = new ItemListViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.drive_item_layout);
            holder.codeView = (TextView) convertView.findViewById(R.id.drive_item_code);
            holder.stateView = (TextView) convertView.findViewById(R.id.drive_item_state);
            holder.dateView = (TextView) convertView.findViewById(R.id.drive_item_date);
            holder.addressView = (TextView) convertView.findViewById(R.id.drive_item_address);
            holder.phoneView = (TextView) convertView.findViewById(R.id.drive_item_phone);
            holder.amountView = (TextView) convertView.findViewById(R.id.drive_item_amount);
            holder.actionButton = (Button) convertView.findViewById(R.id.drive_item_action);
            convertView.setTag(holder);
        } else {
            holder = (ItemListViewHolder) convertView.getTag();
        }
        ChargeDetail order = getItem(position);
        holder.codeView.setText(context.getString(R.string.myself_order_num, order.orderNumber));
        holder.stateView.setText(order.stateName);
        holder.dateView.setText(order.time);
        holder.addressView.setText(context.getString(R.string.myself_drive_route, order.start, order.end));
        holder.phoneView.setText(context.getString(R.string.myself_drive_driver, order.driverName, order.driverPhone));
        // The driver line shows only when a driver name is present; an empty name hides it with
        // GONE, so the row takes no space for it.
        holder.phoneView.setVisibility(order.driverName.length() > 0 ? View.VISIBLE : View.GONE);
        // The currency string is joined directly in front of the total's text.
        holder.amountView.setText(context.getString(R.string.RMB) + order.total);
        // only a booked order can still be cancelled
        holder.actionButton.setVisibility("2".equals(order.status) ? View.VISIBLE : View.GONE);
        // Fresh listeners are made on every bind with this row's position, so a recycled view
        // never keeps the click target of the row it showed before.
        holder.container.setOnClickListener(new ItemListClickListenerOne(this, position));
        holder.actionButton.setOnClickListener(new ItemListClickListenerTwo(this, position));
        return convertView;
    }

    private void selectItem(int position) {
        // getItem reads the current list, so the position must still be valid when the click
        // arrives.
        selectedItem = getItem(position);
    }

    /** Opens the chauffeur order's detail; a cancel there reloads this list. */
    void openDetail(int position) {
        // Request code 1 is what the activity's onActivityResult will receive for this detail
        // screen.
        selectItem(position);
        ((Activity) context).startActivityForResult(new Intent(context, ActivityDaiDrivingOrderDetail.class)
                .putExtra("orderId", selectedItem.orderId), 1);
    }

    /** Asks before cancelling the booked order. */
    void confirmCancel(int position) {
        selectItem(position);
        // The yes button carries the position to cancel; the no button only dismisses the dialog.
        new CustomDialog.Builder(context).setMessageRes(R.string.driving_note_cancel_confirm)
                .setPositiveButtonRes(R.string.action_yes, new ItemListDialogListener(this, position))
                .setNegativeButtonRes(R.string.action_no, new ItemListDialogCancelListener(this)).create().show();
    }

    /**
     * Cached row views. getView fills only some of these fields, and the rest stay null.
     */
    class ItemListViewHolder {
        LinearLayout container;
        ImageView iconView;
        TextView nameView;
        TextView dateView;
        TextView codeView;
        TextView amountView;
        TextView typeView;
        TextView stateView;
        TextView addressView;
        TextView phoneView;
        TextView remarkView;
        Button actionButton;
        String tag;
    }
}
