package com.ixratia.activity.navi;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;

/**
 * Keeps the route plan screen's fix; without a start point from the caller, the first fix becomes
 * the start and the route search runs from it.
 */
class RoutePlanLocationListener implements AMapLocationListener {
	final ActivityNaviRoutePlanGaoDe activity;

	RoutePlanLocationListener(ActivityNaviRoutePlanGaoDe activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		activity.locationInfo = location;
		if (activity.mStartPoint == null) {
			activity.mStartPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
			activity.searchRoute(activity.mStartPoint);
		}
	}
}
