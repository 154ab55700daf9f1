/*
 * Shows each CarInfoItem as one line of text, its name, in the platform's simple_list_item_1 row.
 * setItems replaces the whole content, and rows are recycled through a ViewHolder kept in each row
 * view's tag.
 */
package com.ixratia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.CarInfoItem;

import java.util.ArrayList;

public class CarInfoAdapter extends ArrayAdapter<CarInfoItem> {

	private Context context;

	static {
		ELibrary.getLibrary().i1("MjA1Mg==");
	}

	public CarInfoAdapter(Context context) {
		// The layout resource is -1 because getView below inflates its own row and never uses it.
		super(context, -1);
		this.context = context;
	}

	/**
	 * clear then addAll drops everything from the previous call, so the list always holds exactly
	 * the given items.
	 */
	public void setItems(ArrayList<CarInfoItem> itemList) {
		clear();
		addAll(itemList);
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
			holder = new ViewHolder();
			// The root of simple_list_item_1 is itself a TextView, so the inflated row is cast
			// directly and no child lookup is needed.
			holder.titleView = (TextView) convertView;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titleView.setText(getItem(position).name);
		return convertView;
    }

	class ViewHolder {

		TextView titleView;
	}
}
