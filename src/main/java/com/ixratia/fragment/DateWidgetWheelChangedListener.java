/*
 * Wheel-change listener for a DateWheelWidget.
 */
package com.ixratia.fragment;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class DateWidgetWheelChangedListener implements com.ixratia.third.spinnerwheel.OnWheelChangedListener
{
	final DateWheelWidget widget;

	static
	{
		ELibrary.getLibrary().i1("Mjg0Mw==");
	}

	DateWidgetWheelChangedListener(DateWheelWidget w)
	{
		widget = w;
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue)
	{
		// Only the new position is passed on. For example, moving from 2 to 5 calls showTimes(5),
		// and the old value and the wheel are ignored.
		widget.showTimes(newValue);
	}
}
