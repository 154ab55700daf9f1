/*
 * Receives the open event of a SlidingDrawer for the route-detail activity it is given.
 * onDrawerOpened has an empty body, so opening the drawer runs nothing here.
 */
package com.ixratia.activity.navi;

import android.widget.SlidingDrawer;

import com.edog.ELibrary;

class RouteDetailDrawerOpenListener implements
		SlidingDrawer.OnDrawerOpenListener {
	static {
		ELibrary.getLibrary().i1("MjQyNQ==");
	}

	/**
	 * 与父类持有关系
	 */
	final ActivityNaviRouteDetailGaoDe activity;

	/**
	 * 构造方法
	 * 
	 * @param activity_ 与父类持有关系
	 */
	RouteDetailDrawerOpenListener(ActivityNaviRouteDetailGaoDe activity_) {
		this.activity = activity_;
	}

	@Override
	public void onDrawerOpened() {
	}

}
