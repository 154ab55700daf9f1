package com.ixratia.activity.navi;

import com.edog.ELibrary;
import com.ixratia.utils.MapAppDetector;

import java.util.ArrayList;

/**
 * Receives the name list through RoutePlanNamesCallback on behalf of the route plan activity it
 * holds.
 */
class RoutePlanNamesListenerImpl implements
		ActivityNaviRoutePlanGaoDe.RoutePlanNamesCallback {

	static {
		ELibrary.getLibrary().i1("MjQzMA==");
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
	RoutePlanNamesListenerImpl(ActivityNaviRoutePlanGaoDe activity_) {
		this.activity = activity_;
	}

	@Override
	public void onNamesReceived(ArrayList<String> names) {
		// the installed map apps: their labels to show and their packages to start
		activity.appPackageMap = MapAppDetector.findMapApps(activity, MapAppDetector.mapPackages, names);
		activity.mapNames.addAll(activity.appPackageMap.values());
		activity.otherMapNames.addAll(activity.appPackageMap.keySet());
    }

}
