package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Deposit;

import java.util.ArrayList;

/**
 * Adapter over Deposit rows that also tracks a selected code string.
 */
public class FlightInfoAdapter extends ArrayAdapter<Deposit> {

    static {
        ELibrary.getLibrary().i1("MjA5Nw==");
    }

    private Context context;
    private String selected;

    public FlightInfoAdapter(Context context) {
        // Resource id 0 is passed because getView is overridden instead of relying on
        // ArrayAdapter's default row layout.
        super(context, 0);
        this.context = context;
    }

    public void setItems(ArrayList<Deposit> entries) {

    }

    public void setSelected(String code) {

    }

    public String getSelected() {

        return null;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup container) {

        return null;
    }

    class ViewHolder {
        TextView name;
        TextView code;
        TextView time;
        TextView state;
    }

}
