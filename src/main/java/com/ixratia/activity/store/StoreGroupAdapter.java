package com.ixratia.activity.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Keeps the activity, list and a position given at construction. The getView, getItemId and
 * getItem parameters named position hide that field.
 */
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
	public View getView(int position, View convertView, ViewGroup parent)
	{

		return null;
	}

	@Override
	public long getItemId(int position)
	{

		return position;
	}

	@Override
	public Object getItem(int position)
	{

		return null;
	}

	@Override
	public int getCount()
	{

		return 0;
	}
}
