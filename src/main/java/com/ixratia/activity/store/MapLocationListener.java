package com.ixratia.activity.store;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Keeps the map screen's last good fix; the first one in nearby mode loads the stores around it.
 */
class MapLocationListener implements AMapLocationListener
{
	final ActivityStoreMapGaoDe mapActivity;

	MapLocationListener(ActivityStoreMapGaoDe mapActivity)
	{
		this.mapActivity = mapActivity;
	}

	@Override
	public void onLocationChanged(AMapLocation location)
	{
		if (location.getErrorCode() != 0)
		{
			return;
		}
		boolean first = mapActivity.currentLocation == null;
		mapActivity.currentLocation = location;
		if (first && mapActivity.nearby)
		{
			mapActivity.loadNearbyStores(false);
		}
	}
}
