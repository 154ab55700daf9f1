/*
 * Click listener that closes its DateWheelWidget with close(false), matching the first listener.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class DateWidgetThirdClickListener implements View.OnClickListener
{
	final DateWheelWidget widget;

	static
	{
		ELibrary.getLibrary().i1("Mjg0Mg==");
	}

	DateWidgetThirdClickListener(DateWheelWidget w)
	{
		widget = w;
	}

	@Override
	public void onClick(View v)
	{
		widget.close(false);
	}
}
