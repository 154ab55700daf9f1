/*
 * Wheel scroll listener for a DateWheelWidget.
 */
package com.ixratia.fragment;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class DateWidgetScrollListener implements com.ixratia.third.spinnerwheel.OnWheelScrollListener
{
	final DateWheelWidget widget;

	static
	{
		ELibrary.getLibrary().i1("Mjg0NA==");
	}

	DateWidgetScrollListener(DateWheelWidget w)
	{
		widget = w;
	}

	@Override
	public void a(AbstractWheel wheel)
	{
	}

	@Override
	public void b(AbstractWheel wheel)
	{
		// Whichever wheel is passed in, the b callback calls the widget's showChosen.
		widget.showChosen();
	}
}
