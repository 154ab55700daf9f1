/*
 * Click listener that closes its DateWheelWidget with close(true), the only one of the three
 * widget click listeners that passes true.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class DateWidgetSecondClickListener implements View.OnClickListener
{
	final DateWheelWidget widget;

	static
	{
		ELibrary.getLibrary().i1("Mjg0MQ==");
	}

	DateWidgetSecondClickListener(DateWheelWidget w)
	{
		widget = w;
	}

	@Override
	public void onClick(View v)
	{
		widget.close(true);
	}
}
