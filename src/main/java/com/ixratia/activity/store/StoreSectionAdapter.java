package com.ixratia.activity.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticky-header list adapter for stores with check boxes. Rows group under the upper-cased first
 * character of each store's key.
 */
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
		// Runs once, when the class is first loaded and before any instance exists.
		ELibrary.getLibrary().i1("MjYzOA==");
	}

	/**
	 * Order matters: stores must be assigned before bindStores runs and before the section arrays
	 * are built. The checked set always starts empty.
	 */
	public StoreSectionAdapter(Context context, ArrayList<Vehicle> stores,boolean usePinyin,List<Vehicle> storeList)
	{
		this.context = context;
		this.stores = stores;
		this.usePinyin = usePinyin;
		bindStores(this.stores);
		setStoreList(storeList);
		// Built after bindStores and setStoreList, so positions and letters reflect the list as
		// bound here.
		sectionPositions = buildSectionPositions();
		sectionLetters = buildSectionLetters();
		checkedStores = new ArrayList<Vehicle>();
	}

	public void updateStores(boolean isFiltered, ArrayList<Vehicle> stores)
	{

	}

	public ArrayList<Vehicle> getFilteredStores()
	{

		return null;
	}

	public int getPositionForLetter(String letter)
	{

		return 0;
	}

	@Override
	public int getCount()
	{

		return 0;
	}

	@Override
	public Object getItem(int position)
	{
		return getStoreAt(position);
	}

	public Vehicle getStoreAt(int position)
	{

		return null;
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the row index, so ids do not stay with a store when the list changes.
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

		return null;
	}

	private List<Vehicle> getStoreList(){
		return null;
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

	private ArrayList<Vehicle> stores;

	private void bindStores(ArrayList<Vehicle> _stores)
	{

	}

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

	@Override
	public long getHeaderId(int position)
	{
		// Keys on extra when usePinyin is set and on imageUrl otherwise. For example "beijing" and
		// "Baoding" both give 'B' (66), so they share a header. An empty key throws
		// StringIndexOutOfBoundsException. position must be inside stores.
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

		return null;
	}

	private Character[] sectionLetters;

	private int[] buildSectionPositions()
	{

		return null;
	}

	private Character[] buildSectionLetters()
	{

		return null;
	}

	public void setStoreList(List<Vehicle> tempStore){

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
