/*
 * Editor-action listener for the store search box. Only the keyboard's search action starts a
 * search, which passes the trimmed text to searchStores.
 */
package com.ixratia.activity.store;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class StoreSearchEditorListener implements TextView.OnEditorActionListener
{
	final ActivityStoreList activity;

	static
	{
		ELibrary.getLibrary().i1("MjY3MQ==");
	}

	StoreSearchEditorListener(ActivityStoreList activity2)
	{
		activity = activity2;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId != EditorInfo.IME_ACTION_SEARCH)
		{
			// Returning false leaves other actions to default handling; returning true below marks
			// the search action as consumed.
			return false;
		}
		activity.searchStores(v.getText().toString().trim());
		return true;
	}
}
