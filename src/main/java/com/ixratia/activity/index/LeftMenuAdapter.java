/*
 * Adapter for the side menu list: row n shows icons[n] in left_menu_icon and labels[n] in
 * left_menu_label, and the row count is labels.length.
 */
package com.ixratia.activity.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

class LeftMenuAdapter extends BaseAdapter
{
    final FragmentLeftMenu menu;
    final String[] labels;
    /**
     * Needs an entry for every label, since getView reads it at the same position.
     */
    final int[] icons;
    
    static {
        ELibrary.getLibrary().i1("MjIwMg==");
    }
    
    LeftMenuAdapter(final FragmentLeftMenu menu, final String[] labels, final int[] icons) {
        super();
        this.menu = menu;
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
        // A recycled row is only rebound; a new one is inflated with the list's own context, and
        // passing false lets the list attach the row itself.
        if (inflate == null) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.left_menu_item, viewGroup, false);
        }
        ((ImageView) inflate.findViewById(R.id.left_menu_icon)).setImageResource(icons[n]);
        ((TextView) inflate.findViewById(R.id.left_menu_label)).setText(labels[n]);
        return inflate;
    }
}
