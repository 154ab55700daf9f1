/*
 * List adapter over the activity's stores, each a RouteRequest shown as icon, name and address.
 * getCount and getItem read activity.stores directly, so the adapter reflects whatever that list
 * holds whenever the list view asks. getView recycles rows through a QueryStoreViewHolder kept in
 * the view's tag.
 */
package com.ixratia.activity.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.RouteRequest;

class QueryStoreAdapter extends BaseAdapter
{
	final ActivityQueryStore activity;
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

	/**
	 * The position parameter shadows the field of the same name, so this method uses the row index
	 * it is given.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		QueryStoreViewHolder holder;
		// A new row is inflated and its child views are looked up once, then kept in the tag; a
		// recycled row reuses them without calling findViewById.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(activity).inflate(R.layout.query_store_item, parent, false);
			holder = new QueryStoreViewHolder();
			holder.iconView = (ImageView) convertView.findViewById(R.id.query_store_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.query_store_name);
			holder.addressView = (TextView) convertView.findViewById(R.id.query_store_address);
			convertView.setTag(holder);
		} else
		{
			holder = (QueryStoreViewHolder) convertView.getTag();
		}
		RouteRequest item = (RouteRequest) getItem(position);
		// timeoutMs equal to 400 picks the virtual-point icon ahead of anything else; otherwise an
		// enabled store gets the 24-hour icon and a disabled one the normal icon.
		holder.iconView.setImageResource(item.timeoutMs == 400 ? R.drawable.store_virtual_point
				: item.enabled ? R.drawable.store_24_normal : R.drawable.store_normal);
		holder.nameView.setText(item.cityName);
		holder.addressView.setText(item.districtName);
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
		return activity.stores.get(position);
	}

	@Override
	public int getCount()
	{
		return activity.stores.size();
	}

	class QueryStoreViewHolder
	{
		ImageView iconView;
		TextView nameView;
		TextView addressView;
	}
}
