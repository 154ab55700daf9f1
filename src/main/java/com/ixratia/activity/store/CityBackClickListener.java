/*
 * Click listener bound to one ActivitySelectCity; its static block calls the library's i1 once, on
 * first class load.
 */
package com.ixratia.activity.store;

import android.view.View;

import com.edog.ELibrary;

class CityBackClickListener implements View.OnClickListener
{
	final ActivitySelectCity city;

	static
	{
		ELibrary.getLibrary().i1("MjY2OA==");
	}

	CityBackClickListener(ActivitySelectCity city)
	{
		this.city = city;
	}

	@Override
	public void onClick(View v)
	{

	}
}
