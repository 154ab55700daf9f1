/*
 * Item-click listener for the district list. It takes the tapped GeoPoint from its own list, not
 * from the adapter view, looks up that district's stores in map, and starts ActivityQueryStore for
 * a result with request code PICK_STORE.
 */
package com.ixratia.activity.store;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

class StoreGroupItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivityStoreList activity;
	final ArrayList list;
	final HashMap map;

	static
	{
		ELibrary.getLibrary().i1("MjY3NQ==");
	}

	StoreGroupItemClickListener(ActivityStoreList activity2, ArrayList list2,
			HashMap map2)
	{
		activity = activity2;
		list = list2;
		map = map2;
	}

	@Override
	/** Opens the district's stores, handing on the booking form's dept_type; their pick comes back to the list. */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// position indexes list directly, so list must stay in the same order as the rows shown.
		GeoPoint district = (GeoPoint) list.get(position);
		Intent intent = new Intent(activity, ActivityQueryStore.class);
		intent.putExtra("store", district);
		// map is keyed by the GeoPoint itself, so the lookup relies on GeoPoint's equals and
		// hashCode; a district missing from map puts a null list into the extra.
		intent.putExtra("store_info", (ArrayList) map.get(district));
		intent.putExtra("dept_type", activity.getIntent().getStringExtra("dept_type"));
		activity.startActivityForResult(intent, ActivityStoreList.PICK_STORE);
	}
}
