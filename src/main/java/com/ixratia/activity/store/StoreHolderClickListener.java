/*
 * Click listener tied to a StoreSectionAdapter, one row's StoreItemHolder and that row's position.
 * The static block calls i1 once, when the class first loads.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;

class StoreHolderClickListener implements View.OnClickListener
{
	final StoreSectionAdapter adapter;
	final StoreSectionAdapter.StoreItemHolder holder;
	final int position;

	static
	{
		ELibrary.getLibrary().i1("MjY0NQ==");
	}

	StoreHolderClickListener(StoreSectionAdapter adapter, StoreSectionAdapter.StoreItemHolder cHolder,
			int pos)
	{
		this.adapter = adapter;
		holder = cHolder;
		position = pos;
	}

	@Override
	public void onClick(View paramView)
	{

	}
}
