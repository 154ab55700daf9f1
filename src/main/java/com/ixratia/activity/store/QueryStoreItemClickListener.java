/*
 * Item-click listener that takes the tapped row's RouteRequest from the adapter view and hands it
 * to ActivityQueryStore.onItemClick. The static block calls i1 once, when the class first loads.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;

class QueryStoreItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivityQueryStore activity;

	static
	{
		ELibrary.getLibrary().i1("MjY0OA==");
	}

	QueryStoreItemClickListener(ActivityQueryStore activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		activity.onItemClick((RouteRequest) parent.getItemAtPosition(position));
	}
}
