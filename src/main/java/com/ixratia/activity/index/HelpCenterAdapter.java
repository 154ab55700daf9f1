/*
 * List adapter for the help center: one row per entry of labels, each a TextView showing the label
 * with the icon at the same index as its left drawable.
 */
package com.ixratia.activity.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

class HelpCenterAdapter extends BaseAdapter
{
    final ActivityHelpCenter center;
    final String[] labels;
    /**
     * Must be at least as long as labels, since getView reads both arrays at the same position.
     */
    final int[] icons;
    
    static {
        ELibrary.getLibrary().i1("MjE4Nw==");
    }
    
    HelpCenterAdapter(final ActivityHelpCenter center, final String[] labels, final int[] icons) {
        super();
        this.center = center;
        this.labels = labels;
        this.icons = icons;
    }
    
    @Override
    public int getCount() {
        return labels.length;
    }
    
    @Override
    public Object getItem(final int n) {
        return labels[n];
    }
    
    @Override
    public long getItemId(final int n) {
        return n;
    }
    
    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        // A row handed back for reuse is rebound with new text and icon instead of being inflated
        // again.
        if (inflate == null) {
            inflate = LayoutInflater.from(center).inflate(R.layout.help_center_item, viewGroup, false);
        }
        // The root of help_center_item must be a TextView for this cast to hold.
        TextView text = (TextView) inflate;
        text.setText(labels[n]);
        text.setCompoundDrawablesWithIntrinsicBounds(icons[n], 0, 0, 0);
        return inflate;
    }
}
