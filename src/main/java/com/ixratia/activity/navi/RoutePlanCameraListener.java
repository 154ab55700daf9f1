/*
 * Receives AMap camera-change callbacks, such as those from dragging the map, for the route-plan
 * activity passed to its constructor. The in-progress and finished callbacks both have empty
 * bodies, so no work follows.
 */
package com.ixratia.activity.navi;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.edog.ELibrary;

/**
 * 地图拖动监听
 */
class RoutePlanCameraListener implements AMap.OnCameraChangeListener {
	static {
		ELibrary.getLibrary().i1("MjQyOQ==");
	}

	/**
	 * 与父类持有关系
	 */
	final ActivityNaviRoutePlanGaoDe activity;

	/**
	 * 构造方法
	 * 
	 * @param activity_
	 *            与父类持有关系
	 */
	RoutePlanCameraListener(ActivityNaviRoutePlanGaoDe activity_) {
		this.activity = activity_;
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

}
