package com.ixratia.activity.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Adapter that keeps the activity and a position captured at construction.
 */
class QueryStoreAdapter extends BaseAdapter
{
	final ActivityQueryStore activity;
	/**
	 * Inside getView and getItemId the parameter named position hides this field. Use
	 * this.position there to read the captured value.
	 */
	final int position;

	static
	{
		ELibrary.getLibrary().i1("MjY1MQ==");
	}

	QueryStoreAdapter(ActivityQueryStore activity2, int pos)
	{
		activity = activity2;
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

	class QueryStoreViewHolder
	{
		ImageView iconView;
		TextView nameView;
		TextView addressView;
	}
}
