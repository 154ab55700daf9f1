/*
 * List adapter that draws invoice titles from Badge items, one text and one check icon per row. It
 * gives each row's edit icon a listener that opens the title editor. Row views are reused through
 * a TitleViewHolder kept in the view tag. The check icon shows only when enabled is set and the
 * parent ListView marks the row checked, so the parent must be a ListView.
 */
package com.ixratia.activity.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.Badge;

import java.util.List;

public class InvoiceTitleAdapter extends BaseAdapter {

    Context context;

    /**
     * Stored as given; changes to the list show only after notifyDataSetChanged.
     */
    private List<Badge> titles;

    /**
     * When false, no row shows a check icon.
     */
    public boolean enabled;

    static {
        ELibrary.getLibrary().i1("MjM2OQ==");
    }

    public InvoiceTitleAdapter() {

    }

    public InvoiceTitleAdapter(Context context, List<Badge> titles) {
        this.context = context;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleViewHolder holder;
        // Only a newly inflated row runs the findViewById lookups; recycled rows read the holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_title, parent, false);
            holder = new TitleViewHolder();
            holder.root = convertView;
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.invoice_title_check);
            holder.titleView = (TextView) convertView.findViewById(R.id.invoice_title_text);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.invoice_title_edit);
            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        Badge title = titles.get(position);
        holder.titleView.setText(title.text);
        // picking for an order: the chosen row is checked
        holder.checkIcon.setVisibility(enabled && ((ListView) parent).isItemChecked(position) ? View.VISIBLE : View.INVISIBLE);
        // A new listener on each bind keeps the edit target in step with a recycled row's current
        // position.
        holder.editIcon.setOnClickListener(new TitleEditClickListener(this, position));
        return convertView;
    }


    private void deleteItem(int position) {

    }

    /**
     * Caches one row's views so rebinding skips findViewById.
     */
    public static class TitleViewHolder {

        RelativeLayout container;

        ImageView checkIcon;

        TextView titleView;

        ImageView editIcon;

        ImageView deleteIcon;

        View root;
    }
}
