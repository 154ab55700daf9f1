/*
 * Adapter for a sticky-header list of RouteRequest stores. Each row shows the name, address, phone
 * and hours, optional nearby or used flags, the distance from the app's last location, and detail
 * and navigate buttons. Rows are grouped by pageSize: getHeaderId returns it, and getHeaderView
 * labels 0 as nearby, 1 as used and any other value as all stores. The detail and navigate
 * listeners reach back to the adapter's context through getContext.
 */
package com.ixratia.activity.store;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.RouteRequest;

import java.util.ArrayList;
import java.util.Locale;

public class StoreFlagAdapter extends BaseAdapter implements SectionIndexer,
		com.ixratia.third.stickylistheaders.StickyListHeadersAdapter
{
	/**
	 * nearlyText and usedText are the labels for sections 0 and 1, resolved once in the
	 * constructor.
	 */
	private Context context;
	private String usedText;
	private String nearlyText;

	static
	{
		ELibrary.getLibrary().i1("MjY0Nw==");
	}

	/**
	 * items is kept by reference, so later changes to the caller's list show on the next getCount.
	 * The two labels are read from resources here rather than once per header.
	 */
	public StoreFlagAdapter(Context context, ArrayList<RouteRequest> items,
			int type, boolean showFlags)
	{
		this.context = context;
		this.items = items;
		this.type = type;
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
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getItemAt(position);
	}

	/**
	 * Typed accessor shared by getItem, getView and getHeaderView.
	 */
	public RouteRequest getItemAt(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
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
		StoreViewHolder holder;
		// A new row is inflated once and its views are cached in a StoreViewHolder tag; a recycled
		// row reuses that holder.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.store_list_item, parent, false);
			holder = new StoreViewHolder();
			holder.nearlyIcon = (ImageView) convertView.findViewById(R.id.store_item_nearly);
			holder.usedIcon = (ImageView) convertView.findViewById(R.id.store_item_used);
			holder.nameView = (TextView) convertView.findViewById(R.id.store_item_name);
			holder.distanceView = (TextView) convertView.findViewById(R.id.store_item_distance);
			holder.addressView = (TextView) convertView.findViewById(R.id.store_item_address);
			holder.phoneView = (TextView) convertView.findViewById(R.id.store_item_phone);
			holder.hoursView = (TextView) convertView.findViewById(R.id.store_item_hours);
			convertView.setTag(holder);
		} else
		{
			holder = (StoreViewHolder) convertView.getTag();
		}
		RouteRequest item = getItemAt(position);
		holder.nameView.setText(item.cityName);
		holder.addressView.setText(context.getString(R.string.store_list_addr, item.districtName));
		holder.phoneView.setText(item.street);
		// An enabled store shows the fixed 24-hour text; any other store puts cityCode into the
		// store_hours format.
		holder.hoursView.setText(item.enabled ? context.getString(R.string.store_type_24h)
				: context.getString(R.string.store_hours, item.cityCode));
		// A flag icon is visible only when showFlags is on and pageSize matches: 0 shows the
		// nearby icon, 1 the used icon, and any other value hides both.
		holder.nearlyIcon.setVisibility(showFlags && item.pageSize == 0 ? View.VISIBLE : View.GONE);
		holder.usedIcon.setVisibility(showFlags && item.pageSize == 1 ? View.VISIBLE : View.GONE);
		AMapLocation here = ZuCheApp.getInstance().location;
		// With no location fix yet, the distance text is not written.
		if (here != null)
		{
			float[] metres = new float[1];
			// The latitude argument is the store's accuracy field; distanceBetween writes the
			// metres into metres[0].
			Location.distanceBetween(here.getLatitude(), here.getLongitude(), item.accuracy, item.longitude, metres);
			// Under 1000 m the distance is rounded to whole metres (734.6 becomes "735m"). From
			// 1000 m up it shows km with one decimal in US locale (2360 becomes "2.4km"), so the
			// decimal separator is a dot.
			holder.distanceView.setText(metres[0] < 1000 ? Math.round(metres[0]) + "m"
					: String.format(Locale.US, "%.1fkm", metres[0] / 1000));
		}
		// New listeners are attached on every bind, so a recycled row's buttons act on the item it
		// currently shows.
		convertView.findViewById(R.id.store_item_detail).setOnClickListener(new StoreDetailClickListener(this, item));
		convertView.findViewById(R.id.store_item_navigate).setOnClickListener(new StoreNavigateClickListener(this, item));
		return convertView;
	}

	/**
	 * Used by StoreDetailClickListener and StoreNavigateClickListener to start activities.
	 */
	Context getContext()
	{
		return context;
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
	/** The section's label: nearby, used or all stores. */
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// Inflated only when no view is recycled; the cast below requires the
			// select_city_header layout's root to be a TextView.
			convertView = LayoutInflater.from(context).inflate(R.layout.select_city_header, parent, false);
		}
		// The label is chosen from the same pageSize that getHeaderId returns, so each header's
		// text matches its group.
		int section = getItemAt(position).pageSize;
		((TextView) convertView).setText(section == 0 ? nearlyText : section == 1 ? usedText
				: context.getString(R.string.flag_store_all));
		return convertView;
	}

	private boolean showUsedTag = false;
	private ArrayList<RouteRequest> items;
	private int type;
	/**
	 * The constructor always overwrites this default with its showFlags argument.
	 */
	private boolean showFlags = true;

	/**
	 * A new header starts wherever this id changes between neighbouring rows, so items need to be
	 * ordered by pageSize for each group to appear once.
	 */
	@Override
	public long getHeaderId(int position)
	{
		return items.get(position).pageSize;
	}
}
