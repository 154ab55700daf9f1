/*
 * Item-click listener that turns a row of a StringArrayAdapter into a tab: indexes maps the tapped
 * position to the tab number passed to onTabChanged, so it needs an entry for every row.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class StoreGroupClickListener implements AdapterView.OnItemClickListener
{
	final ActivityStoreList activity;
	final com.ixratia.activity.store.ActivityStoreList.StringArrayAdapter group;
	final int[] indexes;
	final String[] titles;

	static
	{
		ELibrary.getLibrary().i1("MjY3OA==");
	}

	StoreGroupClickListener(ActivityStoreList activity2,
			ActivityStoreList.StringArrayAdapter stringArrayAdapter, int[] indexes2, String[] titles)
	{
		activity = activity2;
		group = stringArrayAdapter;
		indexes = indexes2;
		this.titles = titles;
	}

	@Override
	/** Shows the picked section and closes the menu. */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		group.setSelectedIndex(position);
		activity.onTabChanged(indexes[position]);
		// A new SlideController is created for each tap, and its onClick is called directly with
		// the tapped view.
		new SlideController(activity).onClick(view);
	}
}
