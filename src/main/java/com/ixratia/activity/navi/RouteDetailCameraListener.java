/*
 * Listens for AMap camera changes for the route-detail activity it is given. Both the in-progress
 * callback and the finished callback have empty bodies, so moving the camera triggers no work
 * here.
 */
package com.ixratia.activity.navi;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.edog.ELibrary;

class RouteDetailCameraListener implements
		AMap.OnCameraChangeListener {
	static {
		ELibrary.getLibrary().i1("MjQyNw==");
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
	RouteDetailCameraListener(ActivityNaviRouteDetailGaoDe activity_) {
		this.activity = activity_;
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

}
