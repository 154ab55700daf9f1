package com.ixratia.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One row per navigation app label.
 */
public class NaviAppAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<String> names;

	public NaviAppAdapter(LayoutInflater inflater, List<String> names) {
		this.inflater = inflater;
		this.names = names;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public String getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
		view.setText(getItem(position));
		return view;
	}
}
