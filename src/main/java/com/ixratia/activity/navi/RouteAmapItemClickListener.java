/*
 * Item-click listener bound to an ActivityNaviRouteAmap; the static block runs one ELibrary call
 * once, when the class is first loaded.
 */
package com.ixratia.activity.navi;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class RouteAmapItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    static {
 	   ELibrary.getLibrary().i1("MjQxNw==");
    }
   final ActivityNaviRouteAmap routeActivity;

   RouteAmapItemClickListener(ActivityNaviRouteAmap activitynaviroute)
   {
       routeActivity = activitynaviroute;
   }

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
	}
}
