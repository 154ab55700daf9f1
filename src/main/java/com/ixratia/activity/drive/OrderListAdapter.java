/*
 * Lists Label entries as rows with a title and a subtitle, reusing recycled row views through a
 * ViewHolder kept in the view's tag.
 */
package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Label;

import java.util.ArrayList;
import android.view.LayoutInflater;
import com.ixratia.R;

public class OrderListAdapter extends ArrayAdapter<Label> {

    static {
        ELibrary.getLibrary().i1("MjEwNA==");
    }

    private Context context;

    public OrderListAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    /**
     * Replaces the rows. clear runs first, so an empty list leaves the adapter empty.
     */
    public void setItems(ArrayList<Label> marks) {
        clear();
        addAll(marks);
    }

    @Override
    public View getView(int i, View itemView, ViewGroup container) {
        ViewHolder holder;
        if (itemView == null) {
            // Uses the search-location row layout, so its ids must match those looked up below.
            itemView = LayoutInflater.from(context).inflate(R.layout.search_location_item, container, false);
            holder = new ViewHolder();
            holder.title = (TextView) itemView.findViewById(R.id.search_item_title);
            holder.subtitle = (TextView) itemView.findViewById(R.id.search_item_subtitle);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // getItem is called once for each text, and both calls read the same Label at position i.
        holder.title.setText(getItem(i).title);
        holder.subtitle.setText(getItem(i).subtitle);
        return itemView;
    }

    class ViewHolder {
        TextView title;
        TextView subtitle;
    }

}
