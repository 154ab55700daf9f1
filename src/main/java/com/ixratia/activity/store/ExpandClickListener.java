/*
 * Click listener holding a StoreSectionAdapter and one row's expand icon, title and content views.
 * Its static block calls the library's i1 once, on first class load.
 */
package com.ixratia.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

class ExpandClickListener implements View.OnClickListener
{
	final StoreSectionAdapter adapter;
	final ImageView expandIcon;
	final TextView titleView;
	final View contentView;

	static
	{
		ELibrary.getLibrary().i1("MjY0MQ==");
	}

	ExpandClickListener(StoreSectionAdapter adapter, ImageView icon,
			TextView title, View content)
	{
		this.adapter = adapter;
		expandIcon = icon;
		titleView = title;
		contentView = content;
	}

	@Override
	public void onClick(View paramView)
	{

	}
}
