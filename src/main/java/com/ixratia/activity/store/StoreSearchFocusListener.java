/*
 * Focus listener for the search box. Gaining focus posts an AnimateButtonTask to the activity's
 * handler, so it runs later on that handler's thread; losing focus posts nothing.
 */
package com.ixratia.activity.store;

import android.annotation.SuppressLint;
import android.view.View;

import com.edog.ELibrary;

class StoreSearchFocusListener implements View.OnFocusChangeListener
{
	final ActivityStoreList activity;

	static
	{
		ELibrary.getLibrary().i1("MjY3MA==");
	}

	StoreSearchFocusListener(ActivityStoreList activity2)
	{
		activity = activity2;
	}

	@Override
	@SuppressLint("NewApi")
	public void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
		{
			activity.handler.post(activity.new AnimateButtonTask());
		}
	}
}
