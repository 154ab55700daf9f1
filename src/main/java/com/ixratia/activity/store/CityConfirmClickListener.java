/*
 * Click listener that keeps a reference to one ActivitySelectCity; the static block calls i1 once,
 * when the class first loads.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;

class CityConfirmClickListener implements View.OnClickListener
{
	final ActivitySelectCity city;

	static
	{
		ELibrary.getLibrary().i1("MjY2OQ==");
	}

	CityConfirmClickListener(ActivitySelectCity activity)
	{
		city = activity;
	}

	@Override
	public void onClick(View v)
	{

	}
}
