package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Label;

import java.util.ArrayList;

/**
 * Adapter over Label rows, filled through setItems rather than the constructor.
 */
public class OrderListAdapter extends ArrayAdapter<Label> {

    static {
        ELibrary.getLibrary().i1("MjEwNA==");
    }

    private Context context;

    public OrderListAdapter(Context context) {
        // Resource id 0 is passed because getView is overridden instead of relying on
        // ArrayAdapter's default row layout.
        super(context, 0);
        this.context = context;
    }

    public void setItems(ArrayList<Label> marks) {

    }

    @Override
    public View getView(int i, View itemView, ViewGroup container) {
        return null;
    }

    class ViewHolder {
        TextView title;
        TextView subtitle;
    }

}
