/*
 * Hands the list of package names that InstalledAppsLoader posts from its worker thread to a
 * route-plan callback. The callback runs on the thread whose Looper was current when the handler
 * was created, so that thread must have a Looper. message.obj is cast to a string ArrayList, and
 * any other payload makes the cast fail. Loading the class first passes a fixed string to
 * ELibrary's i1.
 */
package com.ixratia.utils;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import com.edog.ELibrary;
import com.ixratia.activity.navi.ActivityNaviRoutePlanGaoDe;

final class InstalledAppsHandler extends Handler {

	final ActivityNaviRoutePlanGaoDe.RoutePlanNamesCallback listener;

	static {
		ELibrary.getLibrary().i1("Mjk4NA==");
	}

	InstalledAppsHandler(ActivityNaviRoutePlanGaoDe.RoutePlanNamesCallback routeplannamescallback) {
		super();
		listener = routeplannamescallback;
	}

	@Override
	public void handleMessage(Message message) {
		listener.onNamesReceived((ArrayList<String>) message.obj);
    }
}
