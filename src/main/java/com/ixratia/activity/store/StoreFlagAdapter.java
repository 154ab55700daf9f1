package com.ixratia.activity.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.RouteRequest;

import java.util.ArrayList;

/**
 * Sticky-header adapter for RouteRequest items. Rows can carry "nearly" and "used" flag icons.
 */
public class StoreFlagAdapter extends BaseAdapter implements SectionIndexer,
		com.ixratia.third.stickylistheaders.StickyListHeadersAdapter
{
	private Context context;
	private String usedText;
	private String nearlyText;

	static
	{
		ELibrary.getLibrary().i1("MjY0Nw==");
	}

	public StoreFlagAdapter(Context context, ArrayList<RouteRequest> items,
			int type, boolean showFlags)
	{
		this.context = context;
		this.items = items;
		this.type = type;
		// Both labels are read from resources once, here. A later locale change is not picked up
		// by this instance.
		nearlyText = context.getString(R.string.flag_store_nearly);
		usedText = context.getString(R.string.flag_store_used);
		this.showFlags = showFlags;
	}

	public void setFlagsVisible(boolean visible)
	{

	}

	public void setTagsVisible(boolean visible)
	{

	}

	public void setSections(String[] sections, int[] positions)
	{

	}

	@Override
	public int getCount()
	{

		return 0;
	}

	@Override
	public Object getItem(int position)
	{
		return getItemAt(position);
	}

	public RouteRequest getItemAt(int position)
	{

		return null;
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the row index, so it does not follow an item when the list changes.
		return position;
	}

	class StoreViewHolder
	{
		ImageView nearlyIcon;
		ImageView usedIcon;
		TextView nameView;
		TextView distanceView;
		TextView addressView;
		TextView phoneView;
		TextView hoursView;
	}

	class FlagHeaderHolder
	{
		TextView titleView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		return null;
	}

	private int getFlagRank(RouteRequest item)
	{

		return 0;
	}

	private int getStatusRank(RouteRequest item)
	{

		return 0;
	}

	private int getNameRank(RouteRequest item)
	{

		return 0;
	}

	private boolean showNearlyTag = false;

	@Override
	public Object[] getSections()
	{

		return null;
	}

	private int[] sectionPositions;

	@Override
	public int getPositionForSection(int section)
	{

		return 0;
	}

	@Override
	public int getSectionForPosition(int position)
	{

		return 0;
	}

	private String[] sections;

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{

		return null;
	}

	private boolean showUsedTag = false;
	private ArrayList<RouteRequest> items;
	private int type;
	/**
	 * The constructor overwrites this default with its showFlags argument.
	 */
	private boolean showFlags = true;

	@Override
	public long getHeaderId(int position)
	{
		// The header id is the item's pageSize. Adjacent items with equal pageSize share one
		// sticky header. position must be inside items.
		return items.get(position).pageSize;
	}
}
