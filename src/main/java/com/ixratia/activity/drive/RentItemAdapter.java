/*
 * Lists rental branches with one row per Branch, showing a title, subtitle, detail, price and an
 * optional tag. When the list is a same-day rent, buildTitle appends a same-day word to every
 * title and colours only that word. The list is given at construction and read directly, so it
 * must not be null.
 */
package com.ixratia.activity.drive;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Branch;

import java.util.List;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import com.ixratia.R;

public class RentItemAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MjA4Nw==");
    }

    private Context context;
    private List<Branch> entries;
    /**
     * Set once for the whole list by the constructor, and every row title uses it.
     */
    private boolean sameDayRent = false;
    
    public RentItemAdapter(Context context, List<Branch> rentInfos, boolean sameDayRent) {
        this.context = context;
        this.entries = rentInfos;
        this.sameDayRent = sameDayRent;
    }
    
    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }
    
    public Branch getEntry(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rent_item, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.rent_item_title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.rent_item_subtitle);
            holder.detail = (TextView) convertView.findViewById(R.id.rent_item_detail);
            holder.price = (TextView) convertView.findViewById(R.id.rent_item_price);
            holder.tag = (TextView) convertView.findViewById(R.id.rent_item_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Branch branch = getEntry(position);
        holder.title.setText(buildTitle(branch, sameDayRent));
        holder.subtitle.setText(branch.subtitle);
        holder.detail.setText(branch.detail);
        // The price is shown after a yuan sign exactly as the branch supplies it, with no
        // formatting.
        holder.price.setText("¥" + branch.price);
        holder.tag.setText(branch.tag);
        // An empty tag hides the tag view so it takes no space, and a null tag throws.
        holder.tag.setVisibility(branch.tag.length() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
    
    private SpannableString buildTitle(Branch branch, boolean sameDayRent) {
        // A same-day rent marks the title in yellow.
        String mark = sameDayRent ? " " + context.getString(R.string.rent_same_day) : "";
        // For example, a 4-character branch title plus a mark made of one space and 2 characters
        // gives 7 characters, and the span covers positions 4 to 7, the space and the mark.
        SpannableString title = new SpannableString(branch.title + mark);
        // With no mark, the title is returned without any span.
        if (mark.length() > 0) {
            title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.driving_yellow)),
                    branch.title.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return title;
    }
    
    class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public TextView detail;
        public TextView price;
        public TextView tag;   
    }

}
