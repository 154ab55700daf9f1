/*
 * Click listener for one store row. A tap opens ActivityStoreDetail from the StoreFlagAdapter's
 * context and passes the row's RouteRequest under "store_info".
 */
package com.ixratia.activity.store;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.model.RouteRequest;

class StoreDetailClickListener implements View.OnClickListener
{
	final StoreFlagAdapter adapter;
	final RouteRequest store;

	static
	{
		ELibrary.getLibrary().i1("MjY0OQ==");
	}

	StoreDetailClickListener(StoreFlagAdapter adapter, RouteRequest item)
	{
		this.adapter = adapter;
		store = item;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.getContext(), ActivityStoreDetail.class);
		// Passing RouteRequest through putExtra requires it to be Serializable or Parcelable.
		intent.putExtra("store_info", store);
		adapter.getContext().startActivity(intent);
	}
}
