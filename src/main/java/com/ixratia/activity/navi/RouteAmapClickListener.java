/*
 * Click listener holding an ActivityNaviRouteAmap reference; its static block makes one ELibrary
 * call when the class first loads.
 */
package com.ixratia.activity.navi;

import android.view.View;

import com.edog.ELibrary;

class RouteAmapClickListener implements android.view.View.OnClickListener {

	RouteAmapClickListener(ActivityNaviRouteAmap naviActivity) {
		this.routeActivity = naviActivity;
	}
	
	static {
	   ELibrary.getLibrary().i1("MjQxNg==");
   }


	@Override
	public void onClick(View view) {
	}


	final ActivityNaviRouteAmap routeActivity;


}
