/*
 * Holds a context and a list of Hint items for a list view, with a ViewHolder declared for a name,
 * a value and an icon.
 */
package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Hint;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MjA4OA==");
    }

    private Context context;
    private List<Hint> items;

    public CarTypeAdapter(Context context, List<Hint> hints) {
        this.context = context;
        this.items = hints;
    }

    @Override
    public int getCount() {
        // The count is fixed at zero regardless of the stored items, so a bound list shows no
        // rows.
        int count = 0;
        return count;
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }
    
    /**
     * Returns null for any position, and getItem delegates here.
     */
    public Hint getItemAt(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        return null;
    }
    
    class ViewHolder {
        public TextView name;
        public TextView value;
        public ImageView icon;
    }

}
