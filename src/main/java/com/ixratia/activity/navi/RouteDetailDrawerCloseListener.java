/*
 * Receives the close event of a SlidingDrawer for the route-detail activity it is given.
 * onDrawerClosed has an empty body, so closing the drawer runs nothing here.
 */
package com.ixratia.activity.navi;

import android.widget.SlidingDrawer;

import com.edog.ELibrary;

class RouteDetailDrawerCloseListener implements
		SlidingDrawer.OnDrawerCloseListener {
	static {
		ELibrary.getLibrary().i1("MjQyNg==");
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
	RouteDetailDrawerCloseListener(ActivityNaviRouteDetailGaoDe activity_) {
		this.activity = activity_;
	}

	@Override
	public void onDrawerClosed() {
	}

}
