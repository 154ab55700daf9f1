/*
 * Map-loaded listener holding an ActivityNaviRouteDetailGaoDe; one ELibrary call runs in the
 * static block when the class loads.
 */
package com.ixratia.activity.navi;

import com.amap.api.maps.AMap;
import com.edog.ELibrary;

class RouteDetailGaoDeMapLoadedListener implements AMap.OnMapLoadedListener {
    static {
    	ELibrary.getLibrary().i1("MjQyNA==");
    }
    
    
	@Override
	public void onMapLoaded() {
	}

	RouteDetailGaoDeMapLoadedListener(
			ActivityNaviRouteDetailGaoDe routedetailgaodeActivity) {
		this.routeDetailActivity = routedetailgaodeActivity;
	}

	final ActivityNaviRouteDetailGaoDe routeDetailActivity;

}
