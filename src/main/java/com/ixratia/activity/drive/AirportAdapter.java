/*
 * Fills a list with driving-service groups, one row per SubGroup showing its title and an icon.
 * The icon is found by matching the title against the localized names of four services, which
 * init() fills in once from the constructor. Rows reuse recycled views through a ViewHolder stored
 * as the view's tag.
 */
package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.GroupList.SubGroup;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.LayoutInflater;
import com.ixratia.R;

public class AirportAdapter extends ArrayAdapter<SubGroup> {

    static {
        ELibrary.getLibrary().i1("MjA4OQ==");
    }

    private Context context;
    /**
     * Maps a localized service name to its drawable id. The keys come from string resources, so
     * matching depends on the current language.
     */
    private HashMap<String, Integer> indexByName;

    public AirportAdapter(Context context) {
        super(context, 0);
        this.context = context;
        indexByName = new HashMap<String, Integer>();
        init();
    }

    /**
     * Appends the list without clearing first, so rows added earlier stay.
     */
    public void setItems(ArrayList<SubGroup> list) {
        addAll(list);
    }

    private void init() {
        indexByName.put(context.getString(R.string.driving_service_pickup), R.drawable.driving_pickup);
        indexByName.put(context.getString(R.string.driving_service_dropoff), R.drawable.driving_dropoff);
        indexByName.put(context.getString(R.string.driving_service_transfer), R.drawable.driving_transfer);
        indexByName.put(context.getString(R.string.driving_service_dayrent), R.drawable.driving_dayrent);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup container) {
        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.driving_service_item, container, false);
            holder = new ViewHolder();
            holder.label = (TextView) itemView.findViewById(R.id.driving_service_label);
            holder.icon = (ImageView) itemView.findViewById(R.id.driving_service_icon);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        SubGroup item = getItem(i);
        holder.label.setText(item.title);
        // Null when the title is none of the four names, so an unrecognised group gets the
        // transfer icon below.
        Integer icon = indexByName.get(item.title);
        holder.icon.setImageResource(icon != null ? icon : R.drawable.driving_transfer);
        return itemView;
    }

    class ViewHolder {
        public TextView label;
        public ImageView icon;
    }

}
