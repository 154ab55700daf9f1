/*
 * Hands the tapped row's PoiItem to ActivityNaviRouteAmap.pickPlace.
 */
package com.ixratia.activity.navi;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;

import java.util.ArrayList;

class RouteAmapListItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    RouteAmapListItemClickListener(ActivityNaviRouteAmap navi, ArrayList arraylist)
    {
        super();
        routeActivity = navi;
        itemList = arraylist;
    }
    
    static {
   	   ELibrary.getLibrary().i1("MjQxOQ==");
   }

    
	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// Position i indexes the raw list directly, so the list must follow the adapter's row
		// order; an entry that is not a PoiItem throws ClassCastException.
		routeActivity.pickPlace((PoiItem) itemList.get(i));
    }

    final ActivityNaviRouteAmap routeActivity;
    final ArrayList itemList;

}
