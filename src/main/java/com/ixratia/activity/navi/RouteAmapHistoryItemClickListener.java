/*
 * Passes the tapped row's CarInfoItem to ActivityNaviRouteAmap.choosePlace.
 */
package com.ixratia.activity.navi;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.CarInfoItem;

import java.util.ArrayList;

class RouteAmapHistoryItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    RouteAmapHistoryItemClickListener(ActivityNaviRouteAmap navi, ArrayList arraylist)
    {
        super();
        routeActivity = navi;
        itemList = arraylist;
    }
    
    static {
   	   ELibrary.getLibrary().i1("MjQyMA==");
   }
    
	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// Position i indexes the raw list directly, so the list must match the adapter's row
		// order; a non-CarInfoItem entry throws ClassCastException.
		routeActivity.choosePlace((CarInfoItem) itemList.get(i));
    }

    final ActivityNaviRouteAmap routeActivity;
    final ArrayList itemList;
}
