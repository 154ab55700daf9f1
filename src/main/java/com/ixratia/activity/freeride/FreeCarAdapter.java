package com.ixratia.activity.freeride;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.CarModel;

import java.util.ArrayList;

public class FreeCarAdapter extends ArrayAdapter<CarModel> {
    private Context context;

    static {
        // Runs once on class initialization.
        ELibrary.getLibrary().i1("MjE1NQ==");
    }

    public FreeCarAdapter(Context context) {
        // Resource 0 gives no built-in row layout, so getView must build every row itself.
        super(context, 0);
        this.context = context;
    }

    public void setItems(ArrayList<CarModel> carList) {
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        return null;
    }

    private void bindText(String name, TextView view) {
    }

    public String formatPrice(String price) {
        return null;
    }

    /**
     * Caches one row's child views, so a recycled convertView can be rebound without repeated
     * lookups.
     */
    class ViewHolder {
        ViewGroup container;
        TextView nameView;
        TextView modelView;
        TextView brandView;
        TextView levelView;
        TextView timeView;
        TextView locationView;
        ImageView iconView;
        TextView priceView;
    }

}
