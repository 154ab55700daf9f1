/*
 * Click listener holding a StoreSectionAdapter and the Vehicle of one row; its static block calls
 * the library's i1 once, at class load.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

class StoreItemClickListener implements View.OnClickListener
{
	final StoreSectionAdapter adapter;
	final Vehicle store;

	static
	{
		ELibrary.getLibrary().i1("MjY0Ng==");
	}

	StoreItemClickListener(StoreSectionAdapter adapter, Vehicle vehicle)
	{
		this.adapter = adapter;
		store = vehicle;
	}

	@Override
	public void onClick(View paramView)
	{

	}
}
