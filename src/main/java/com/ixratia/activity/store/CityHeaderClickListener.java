/*
 * Header-tap listener for the sticky-header city list, bound to one ActivitySelectCity. The static
 * block calls the library's i1 once, when the class is first loaded.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.third.stickylistheaders.StickyListHeadersListView;

class CityHeaderClickListener implements StickyListHeadersListView.OnHeaderClickListener
{
	final ActivitySelectCity city;

	static
	{
		ELibrary.getLibrary().i1("MjY2NA==");
	}

	CityHeaderClickListener(ActivitySelectCity city)
	{
		this.city = city;
	}

	@Override
	public void onHeaderClick(StickyListHeadersListView paramStickyListHeadersListView, View paramView,
			int paramInt, long paramLong, boolean paramBoolean)
	{

	}
}
