/*
 * Item-click listener for the store list. It casts the tapped row's item to RouteRequest and
 * passes it, together with the activity, to the static ActivityQueryStore.pickStore.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

class StoreListItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivityStoreList activity;

	static
	{
		ELibrary.getLibrary().i1("MjY3Nw==");
	}

	StoreListItemClickListener(ActivityStoreList activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ActivityQueryStore.pickStore(activity, (RouteRequest) parent.getItemAtPosition(position));
	}
}
