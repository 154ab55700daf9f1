/*
 * Shows a list of CarModel rows, inflating one free_car_item per row and reusing rows through a
 * ViewHolder stored in the view's tag. setItems replaces the whole list. getView binds each text
 * field, writes the price through a string resource, loads the car image and attaches a
 * FreeCarClickListener that opens the car's detail screen.
 */
package com.ixratia.activity.freeride;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.CarModel;

import java.util.ArrayList;

public class FreeCarAdapter extends ArrayAdapter<CarModel> {
    /**
     * Used to inflate rows, to resolve the price string and as the image loader's context.
     */
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjE1NQ==");
    }

    public FreeCarAdapter(Context context) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row view.
        super(context, 0);
        this.context = context;
    }

    public void setItems(ArrayList<CarModel> carList) {
        // Clearing before adding leaves the adapter holding exactly carList's items in their
        // order, never a merge with the previous list.
        clear();
        addAll(carList);
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. The new row's child lookups are done
        // once, cached in the holder and stored as its tag, which the else branch reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.free_car_item, parent, false);
            holder = new ViewHolder();
            holder.container = (ViewGroup) convertView;
            holder.nameView = (TextView) convertView.findViewById(R.id.free_car_name);
            holder.modelView = (TextView) convertView.findViewById(R.id.free_car_model);
            holder.brandView = (TextView) convertView.findViewById(R.id.free_car_brand);
            holder.levelView = (TextView) convertView.findViewById(R.id.free_car_level);
            holder.timeView = (TextView) convertView.findViewById(R.id.free_car_time);
            holder.locationView = (TextView) convertView.findViewById(R.id.free_car_location);
            holder.iconView = (ImageView) convertView.findViewById(R.id.free_car_icon);
            holder.priceView = (TextView) convertView.findViewById(R.id.free_car_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarModel car = getItem(index);
        // Every field is rebound on each call, so a reused row never keeps the previous car's text
        // or visibility.
        bindText(car.name, holder.nameView);
        bindText(car.model, holder.modelView);
        bindText(car.brand, holder.brandView);
        bindText(car.level, holder.levelView);
        bindText(car.time, holder.timeView);
        bindText(car.location, holder.locationView);
        holder.priceView.setText(formatPrice(car.price));
        GlobalImageLoader.getInstance().loadUrlWithContext(context, car.image, R.drawable.default_car_icon, R.drawable.default_car_icon, holder.iconView);
        // A fresh listener on each bind ties the click to the car now at this position, not the
        // car the reused row showed before.
        holder.container.setOnClickListener(new FreeCarClickListener(this, car));
        return convertView;
    }

    /**
     * An empty value hides its view.
     */
    private void bindText(String name, TextView view) {
        view.setText(name);
        view.setVisibility(name == null || name.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public String formatPrice(String price) {
        return context.getString(R.string.free_price, price);
    }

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
