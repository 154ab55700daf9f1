/*
 * Sectioned, sticky-header adapter for city Vehicles, sorted and grouped by a per-city key (extra
 * when usePinyin is set, otherwise imageUrl) whose first character, upper-cased, is the header and
 * section letter. bindStores sorts the list in place with StoreNameComparator.
 * buildSectionPositions then records the first row of each letter run, and buildSectionLetters
 * reads the letter at each of those rows. The constructor and updateStores run these three in that
 * order, because the letters depend on the positions and the positions on the sorted order.
 */
package com.ixratia.activity.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.Vehicle;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.List;

public class StoreSectionAdapter extends BaseAdapter implements SectionIndexer,
		com.ixratia.third.stickylistheaders.StickyListHeadersAdapter
{
	private Context context;
	ZuCheApp app = ZuCheApp.getInstance();
	private boolean isFiltered = false;
	private boolean usePinyin = false;
	private List<Vehicle> storeList = null;
	private ArrayList<Vehicle> checkedStores;

	static
	{
		ELibrary.getLibrary().i1("MjYzOA==");
	}

	/**
	 * The list passed in is sorted in place, so the caller's own list is reordered too.
	 */
	public StoreSectionAdapter(Context context, ArrayList<Vehicle> stores,boolean usePinyin,List<Vehicle> storeList)
	{
		this.context = context;
		this.stores = stores;
		this.usePinyin = usePinyin;
		bindStores(this.stores);
		setStoreList(storeList);
		sectionPositions = buildSectionPositions();
		sectionLetters = buildSectionLetters();
		checkedStores = new ArrayList<Vehicle>();
	}

	/**
	 * Sorting and both section arrays are rebuilt before notifyDataSetChanged, so the list view
	 * never pairs new rows with old sections.
	 */
	public void updateStores(boolean isFiltered, ArrayList<Vehicle> stores)
	{
		this.isFiltered = isFiltered;
		bindStores(stores);
		sectionPositions = buildSectionPositions();
		sectionLetters = buildSectionLetters();
		notifyDataSetChanged();
	}

	/**
	 * Returns the adapter's own sorted list, not a copy; edits to it bypass the section arrays
	 * until updateStores runs again.
	 */
	public ArrayList<Vehicle> getFilteredStores()
	{
		return stores;
	}

	/**
	 * The first row under the letter ("&" the history section), or -1 when no row has it.
	 */
	public int getPositionForLetter(String letter)
	{
		for (int i = 0; i < sectionLetters.length; i++)
		{
			// Only the first character, upper-cased, is compared, so letter must be non-empty.
			// With letters [&, B, S] at [0, 3, 9], "s" returns 9 and "Z" returns -1.
			if (sectionLetters[i] == letter.toUpperCase().charAt(0))
			{
				return sectionPositions[i];
			}
		}
		return -1;
	}

	@Override
	public int getCount()
	{
		return stores.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getStoreAt(position);
	}

	public Vehicle getStoreAt(int position)
	{
		return stores.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	class StoreHeaderHolder
	{
		TextView headerTitle;
	}

	class StoreItemHolder
	{
		TextView titleView;
		CheckBox checkBox;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		StoreItemHolder holder;
		// A new row is inflated once and its views are cached in a StoreItemHolder tag; only the
		// name is bound below.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.select_city_item, parent, false);
			holder = new StoreItemHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.select_city_item_name);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.select_city_item_check);
			convertView.setTag(holder);
		} else
		{
			holder = (StoreItemHolder) convertView.getTag();
		}
		holder.titleView.setText(getStoreAt(position).cityName);
		return convertView;
	}

	private List<Vehicle> getStoreList(){
		return storeList;
	}

	private boolean isStoreSelected(Vehicle store)
	{

		return false;
	}

	private boolean isStoreVisible(Vehicle store)
	{

		return false;
	}

	private void toggleStore(Vehicle store)
	{

	}

	/**
	 * Sorted in place by bindStores; getCount, getItem, getHeaderId and the section builders all
	 * index this list.
	 */
	private ArrayList<Vehicle> stores;

	private void bindStores(ArrayList<Vehicle> _stores)
	{
		stores = _stores;
		// Collator for Locale.CHINA orders keys by Chinese collation rules, after
		// StoreNameComparator's history-first test.
		Collections.sort(stores, new StoreNameComparator(this, Collator.getInstance(Locale.CHINA)));
	}

	/** The section key of a city: its pinyin (extra) or imageUrl, "&" for a history entry. */
	String keyOf(Vehicle store)
	{
		return usePinyin ? store.extra : store.imageUrl;
	}

	@Override
	public Object[] getSections()
	{
		return sectionLetters;
	}

	/**
	 * Ascending start row of each section; sectionLetters holds that section's letter at the same
	 * index.
	 */
	private int[] sectionPositions;

	@Override
	public int getPositionForSection(int section)
	{
		// Out-of-range sections clamp to the last one: with [0, 3, 9], section 5 gives 9. With no
		// sections it returns 0.
		return sectionPositions.length == 0 ? 0 : sectionPositions[Math.min(section, sectionPositions.length - 1)];
	}

	@Override
	public int getSectionForPosition(int position)
	{
		// Scans for the last section that starts at or before position: with [0, 3, 9], position 5
		// gives 1 and position 9 gives 2.
		int section = 0;
		while (section + 1 < sectionPositions.length && sectionPositions[section + 1] <= position)
		{
			section++;
		}
		return section;
	}

	@Override
	public long getHeaderId(int position)
	{
		// The key's first character, upper-cased and widened to long, so "beijing" and "Beijing"
		// share header 'B'; the key must be non-empty.
		if (usePinyin)
		{
			return stores.get(position).extra.toUpperCase().charAt(0);
		} else
		{
			return stores.get(position).imageUrl.toUpperCase().charAt(0);
		}
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.select_city_header, parent, false);
		}
		// '&' gets the history label; any other id is shown as its letter.
		char letter = (char) getHeaderId(position);
		((TextView) convertView).setText(letter == '&' ? context.getString(R.string.select_city_history) : String.valueOf(letter));
		return convertView;
	}

	private Character[] sectionLetters;

	private int[] buildSectionPositions()
	{
		ArrayList<Integer> starts = new ArrayList<Integer>();
		for (int i = 0; i < stores.size(); i++)
		{
			// A new section starts at row 0 and wherever the header id differs from the row above:
			// ids & & & B B B S give [0, 3, 6]. This relies on the sort keeping equal letters
			// together.
			if (i == 0 || getHeaderId(i) != getHeaderId(i - 1))
			{
				starts.add(i);
			}
		}
		int[] positions = new int[starts.size()];
		for (int i = 0; i < positions.length; i++)
		{
			positions[i] = starts.get(i);
		}
		return positions;
	}

	private Character[] buildSectionLetters()
	{
		// Must run after sectionPositions is assigned, since it is sized and filled from that
		// field.
		Character[] letters = new Character[sectionPositions.length];
		for (int i = 0; i < letters.length; i++)
		{
			letters[i] = (char) getHeaderId(sectionPositions[i]);
		}
		return letters;
	}

	public void setStoreList(List<Vehicle> tempStore){
		storeList = tempStore;
	}

	public View createFooter(List<Vehicle> tempStore){
		return null;
	}

	private View headerView;
	private View footerView;


	private View buildItemView(final Vehicle store){
		return null;
	}

	public List<Vehicle> getCheckedStores(){
		return null;
	}
}
