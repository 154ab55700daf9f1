/*
 * Detects which of two known map apps are installed, launches apps by package name, and throttles
 * repeated clicks. findMapApps matches a list of installed package names against given packages
 * and returns package-to-label pairs for apps it can start. loadInstalledPackages builds that list
 * on a background thread through InstalledAppsLoader and InstalledAppsHandler. appContext, set by
 * the constructor, must be in place before the loader runs.
 */
package com.ixratia.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;

import com.ixratia.activity.navi.ActivityNaviRoutePlanGaoDe;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MapAppDetector {

	/**
	 * findMapApps matches these same two package names again as literals, so a change here must
	 * also be made there.
	 */
	public static final String[] mapPackages = { "com.baidu.BaiduMap", (new StringBuilder("com.aut")).append("on")
			.append("avi.").append("mini").append("map").toString() };
	public static ArrayList<String> installedPackages;
	/**
	 * Uptime in milliseconds of the last click allowed by isClickAllowed; it starts at 0.
	 */
	public static long lastClickTime = 0L;
	/**
	 * Static context read by InstalledAppsLoader on its worker thread; each constructor call
	 * replaces it.
	 */
	public static Context appContext;

	public MapAppDetector(Context context) {
		appContext = context;
	}

	public static boolean isAppInstalled(Context context, String s) {
		return isPackageInstalled(context, s);
	}

	public static boolean isPackageInstalled(Context context, String s) {
		// Any lookup failure, not only an unknown name, counts as not installed.
		boolean flag = true;
		try {
			context.getPackageManager().getPackageInfo(s, PackageManager.GET_SHARED_LIBRARY_FILES);
			return flag;
		} catch (PackageManager.NameNotFoundException namenotfoundexception) {
			flag = false;
		} catch (Exception exception) {
			flag = false;
		}
		return flag;
	}

	public static ArrayList<String> loadInstalledPackages(
			ActivityNaviRoutePlanGaoDe.RoutePlanNamesCallback routeplannamescallback) {
		(new Thread(new InstalledAppsLoader(new InstalledAppsHandler(routeplannamescallback)))).start();
		// Returns at once with installedPackages as it is at that moment, before the background
		// thread finishes; the fresh list arrives only through the callback.
		return installedPackages;
	}

	public static LinkedHashMap<String, String> findMapApps(Context context, String packageStr[],
			ArrayList<String> arraylist) {
		Object hashmap = null;
		// A null or empty package array returns null rather than an empty map; a null installed
		// list throws.
		if (packageStr == null || packageStr.length == 0) {
			hashmap = null;
		} else {
			LinkedHashMap<String, String> hashmap2 = new LinkedHashMap<String, String>();
			boolean flag = false;
			boolean flag1 = false;
			boolean flag2 = false;
			boolean flag3 = false;
			boolean flag4 = false;
			String baiduStr = "";
			String autonaviStr = "";
			int i = 0;
			for (; i < arraylist.size(); i++) {
				int j = 0;
				for (; j < packageStr.length; j++) {
					String tmpPackage = packageStr[j];

					// Matching uses contains, so an installed name that includes a known package
					// plus extra text also matches. An exact match is tracked separately from a
					// partial one, and a partial match keeps the last such name seen. Packages
					// other than the two known names set only flag and never add an entry.
					if (arraylist.get(i).contains(tmpPackage)) {
						flag = true;
						if (tmpPackage.equals("com.baidu.BaiduMap")) {
							if (arraylist.get(i).equals(tmpPackage)) {
								flag2 = true;
								flag = true;
								flag3 = true;
							} else {
								baiduStr = arraylist.get(i);
								flag2 = true;
								flag = true;
							}
						} else if (tmpPackage.equals((new StringBuilder("com.aut")).append("on").append("avi.")
								.append("mini").append("map").toString())) {
							if (arraylist.get(i).equals(tmpPackage)) {
								flag4 = true;
								flag1 = true;
								flag = true;
							} else {
								autonaviStr = arraylist.get(i);
								flag1 = true;
								flag = true;
							}
						}
					}
				}
			}
			// An exact match for the second known package is added under its own name; otherwise
			// the last partial match is added only if it has a launch intent. This entry goes in
			// first, and LinkedHashMap keeps insertion order.
			if (flag && flag1) {
				if (flag4) {
					hashmap2.put((new StringBuilder("com.aut")).append("on").append("avi.").append("mini").append("map")
							.toString(), "\u9AD8\u5FB7\u5730\u56FE");
				} else if (context.getPackageManager().getLaunchIntentForPackage(autonaviStr) != null) {
					hashmap2.put(autonaviStr, "\u9AD8\u5FB7\u5730\u56FE");
				}
			}
			// The first known package follows the same rule: the exact name is added, or else the
			// last partial match if it can be launched.
			if (flag && flag2) {
				if (flag3) {
					hashmap2.put("com.baidu.BaiduMap", "\u767E\u5EA6\u5730\u56FE");
				} else if (context.getPackageManager().getLaunchIntentForPackage(baiduStr) != null) {
					hashmap2.put(baiduStr, "\u767E\u5EA6\u5730\u56FE");
				}
			}
			hashmap = hashmap2;
		}
		return ((LinkedHashMap) (hashmap));
	}

	public static void launchApp(Context context, String s) {
		PackageManager packagemanager;
		PackageInfo packageinfo;
		packagemanager = context.getPackageManager();
		packageinfo = null;
		PackageInfo packageinfo1;
		Intent intent = new Intent("android.intent.action.MAIN", null);
		try {
			// An unknown package returns without doing anything.
			packageinfo1 = packagemanager.getPackageInfo(s, 0);
		} catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception) {
			packageinfo1 = packageinfo;
			return;
		}
		intent.addCategory("android.intent.category.LAUNCHER");
		intent.setPackage(packageinfo1.packageName);
		// Starts the first launcher activity of the package by explicit component; if the query is
		// empty, next() throws NoSuchElementException, which is not caught here.
		ResolveInfo resolveinfo = packagemanager.queryIntentActivities(intent, 0).iterator().next();
		if (resolveinfo != null) {
			String className = resolveinfo.activityInfo.name;
			Intent intent2 = new Intent("android.intent.action.MAIN");
			intent2.addCategory("android.intent.category.LAUNCHER");
			ComponentName componentname = new ComponentName(s, className);
			intent2.setComponent(componentname);
			try {
				// A failure to start the activity is ignored.
				context.startActivity(intent2);
			} catch (Exception exception) {

			}
		}
		return;
	}

	public static boolean isClickAllowed() {
		boolean flag = true;
		long l = SystemClock.uptimeMillis();
		// A call within 800 ms of the last allowed call is refused and does not move the window;
		// e.g. after an allowed call at 1000, a call at 1500 is refused and one at 1800 is
		// allowed. uptimeMillis does not advance during deep sleep.
		if (l - lastClickTime < 800L) {
			flag = false;
		} else {
			lastClickTime = l;
		}
		return flag;
	}

}
