package com.ixratia.activity.drive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;

public class StringListAdapter extends ArrayAdapter<String> {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjEwMw==");
    }

    private Context context;

    public StringListAdapter(Context context, ArrayList<String> rows) {
        // Resource id 0 is passed because getView is overridden.
        super(context, 0);
        this.context = context;
        // setItems runs inside the constructor, so an override in a subclass runs before that
        // subclass's own fields are set.
        setItems(rows);
    }

    public void setItems(ArrayList<String> entries) {
        clear();
        addAll(entries);
    }

    /** One entry as a drop-down line. */
    @Override
    public View getView(int i, View itemView, ViewGroup container) {
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, container, false);
        }
        ((TextView) itemView).setText(getItem(i));
        return itemView;
    }

}
