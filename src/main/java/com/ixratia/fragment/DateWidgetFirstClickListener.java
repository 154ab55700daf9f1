/*
 * Click listener that closes its DateWheelWidget with close(false), the same call the third
 * listener makes.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class DateWidgetFirstClickListener implements View.OnClickListener
{
	final DateWheelWidget widget;

	static
	{
		ELibrary.getLibrary().i1("Mjg0MA==");
	}

	DateWidgetFirstClickListener(DateWheelWidget w)
	{
		widget = w;
	}

	@Override
	public void onClick(View v)
	{
		widget.close(false);
	}
}
