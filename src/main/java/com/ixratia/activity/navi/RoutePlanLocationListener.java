package com.ixratia.activity.navi;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;

/**
 * Keeps the route plan screen's fix; without a start point from the caller, the first good fix
 * (error code 0) becomes the start and the route search runs from it.
 */
class RoutePlanLocationListener implements AMapLocationListener {
	final ActivityNaviRoutePlanGaoDe activity;

	RoutePlanLocationListener(ActivityNaviRoutePlanGaoDe activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		activity.locationInfo = location;
		if (activity.mStartPoint == null && location.getErrorCode() == 0) {
			activity.mStartPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
			activity.searchRoute(activity.mStartPoint);
		}
	}
}
