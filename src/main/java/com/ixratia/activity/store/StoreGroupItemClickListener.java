package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The list and map are held by reference, so changes the caller makes later are seen on click.
 */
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

	}
}
