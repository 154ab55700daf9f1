package com.ixratia.activity.drive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.GroupList.SubGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class AirportAdapter extends ArrayAdapter<SubGroup> {

    static {
        ELibrary.getLibrary().i1("MjA4OQ==");
    }

    private Context context;
    private HashMap<String, Integer> indexByName;

    /**
     * Resource id 0 is passed because getView is overridden instead of relying on ArrayAdapter's
     * default row layout.
     */
    public AirportAdapter(Context context) {
        super(context, 0);
        this.context = context;
        // The map is created before init() runs, so init can use it.
        indexByName = new HashMap<String, Integer>();
        init();
    }

    public void setItems(ArrayList<SubGroup> list) {

    }

    private void init() {

    }

    @Override
    public View getView(int i, View itemView, ViewGroup container) {

        return null;
    }

    class ViewHolder {
        public TextView label;
        public ImageView icon;
    }

}
