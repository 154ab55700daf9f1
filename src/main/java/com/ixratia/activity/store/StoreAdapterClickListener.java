/*
 * Click listener holding a StoreSectionAdapter; its static block calls the library's i1 once, when
 * the class first loads.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;

class StoreAdapterClickListener implements View.OnClickListener
{
	final StoreSectionAdapter adapter;

	static
	{
		ELibrary.getLibrary().i1("MjY0Mw==");
	}

	StoreAdapterClickListener(StoreSectionAdapter adapter2)
	{
		adapter = adapter2;
	}

	@Override
	public void onClick(View v)
	{

	}
}
