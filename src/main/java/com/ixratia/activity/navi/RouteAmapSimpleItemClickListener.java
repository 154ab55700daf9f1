/*
 * Item-click listener bound to an ActivityNaviRouteAmap; the static block runs one ELibrary call
 * once, when the class is first loaded.
 */
package com.ixratia.activity.navi;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class RouteAmapSimpleItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    RouteAmapSimpleItemClickListener(ActivityNaviRouteAmap navi)
    {
        super();
        routeActivity = navi;
    }
    static {
  	   ELibrary.getLibrary().i1("MjQxOA==");
  }
    
	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
	}

    final ActivityNaviRouteAmap routeActivity;
}
