/*
 * List adapter over a fixed list of GeoPoint districts, shown in the platform's two-line list
 * item. getCount and getItem read the list passed to the constructor, so changes to that list
 * appear the next time the list view asks.
 */
package com.ixratia.activity.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.GeoPoint;

import java.util.ArrayList;

class StoreGroupAdapter extends BaseAdapter
{
	final ActivityStoreList activity;
	final ArrayList list;
	final int position;

	static
	{
		ELibrary.getLibrary().i1("MjY3NA==");
	}

	StoreGroupAdapter(ActivityStoreList activity2, ArrayList list2, int pos)
	{
		activity = activity2;
		list = list2;
		position = pos;
	}

	@Override
	/** A district: its name and the address of its first store. */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// The platform layout simple_list_item_2 supplies the text1 and text2 ids used below.
			// Rows have no holder, so both views are looked up on every bind.
			convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		// The cast requires every element of list to be a GeoPoint.
		GeoPoint district = (GeoPoint) getItem(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(district.name);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(district.address);
		return convertView;
	}

	@Override
	public long getItemId(int position)
	{

		return position;
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public int getCount()
	{
		return list.size();
	}
}
