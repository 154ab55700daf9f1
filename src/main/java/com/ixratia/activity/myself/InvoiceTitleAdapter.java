package com.ixratia.activity.myself;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Badge;

import java.util.List;

/**
 * List adapter for invoice titles, backed by a list of Badge items.
 */
public class InvoiceTitleAdapter extends BaseAdapter {

    private Context context;

    private List<Badge> titles;

    public boolean enabled;

    static {
        // Runs once at class initialization, before any adapter is created.
        ELibrary.getLibrary().i1("MjM2OQ==");
    }

    public InvoiceTitleAdapter() {

    }

    /**
     * Stores the caller's list itself, so edits made to that list show up here.
     */
    public InvoiceTitleAdapter(Context context, List<Badge> titles) {
        this.context = context;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        return null;
    }


    private void deleteItem(int position) {

    }

    /**
     * Holds the child views of one title row.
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
