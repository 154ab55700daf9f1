package com.ixratia.activity.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

/**
 * List adapter pairing a label with an icon at each position.
 */
class HelpCenterAdapter extends BaseAdapter
{
    final ActivityHelpCenter center;
    final String[] labels;
    final int[] icons;
    
    static {
        // Runs once, when the class is first initialized.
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
        return 0;
    }
    
    @Override
    public Object getItem(final int n) {
        return null;
    }
    
    @Override
    public long getItemId(final int n) {
        // Uses the position as the id, so ids are not stable when rows move.
        return n;
    }
    
    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        return null;
    }
}
