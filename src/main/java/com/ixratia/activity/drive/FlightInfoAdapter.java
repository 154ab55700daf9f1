/*
 * Lists flights with one Deposit per row, showing name, code, time with airport, and state. Each
 * row whose code equals the stored selection is marked as selected. setItems replaces the rows,
 * and setSelected redraws them so the mark moves.
 */
package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Deposit;

import java.util.ArrayList;
import android.view.LayoutInflater;
import com.ixratia.R;

public class FlightInfoAdapter extends ArrayAdapter<Deposit> {

    static {
        ELibrary.getLibrary().i1("MjA5Nw==");
    }

    private Context context;
    /**
     * Flight code of the chosen row. It is null until a row is picked, which leaves every row
     * unselected.
     */
    private String selected;

    public FlightInfoAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    public void setItems(ArrayList<Deposit> entries) {
        clear();
        addAll(entries);
    }

    public void setSelected(String code) {
        selected = code;
        notifyDataSetChanged();
    }

    public String getSelected() {
        return selected;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup container) {
        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.flight_info_item, container, false);
            holder = new ViewHolder();
            holder.name = (TextView) itemView.findViewById(R.id.flight_item_name);
            holder.code = (TextView) itemView.findViewById(R.id.flight_item_code);
            holder.time = (TextView) itemView.findViewById(R.id.flight_item_time);
            holder.state = (TextView) itemView.findViewById(R.id.flight_item_state);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        Deposit flight = getItem(i);
        holder.name.setText(flight.name);
        holder.code.setText(flight.code);
        // Time and airport name are joined by a space, so the deposit's image must be non-null.
        holder.time.setText(flight.time + " " + flight.image.url);
        holder.state.setText(flight.state);
        // Rows are compared by code, so flights sharing a code are all marked. A null code throws.
        itemView.setSelected(flight.code.equals(selected));
        return itemView;
    }

    class ViewHolder {
        TextView name;
        TextView code;
        TextView time;
        TextView state;
    }

}
