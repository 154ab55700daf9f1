/*
 * Lists the package name of every installed package through MapAppDetector.appContext and posts
 * the list as message.obj to the given Handler. appContext must be set, by constructing a
 * MapAppDetector, before run executes, otherwise the lookup throws.
 */
package com.ixratia.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;

final class InstalledAppsLoader implements Runnable {
	InstalledAppsLoader(Handler handler) {
		replyHandler = handler;
	}

	final Handler replyHandler;

	@Override
	public void run() {
		ArrayList arraylist = new ArrayList();
		Iterator iterator = MapAppDetector.appContext.getPackageManager()
				.getInstalledPackages(PackageManager.GET_PERMISSIONS).iterator();
		while (iterator.hasNext()) {
			PackageInfo packageinfo = (PackageInfo) iterator.next();
			arraylist.add(packageinfo.packageName);
		}
		// The list reaches the receiving thread only through the message, so this worker never
		// touches the receiver's state.
		Message message = new Message();
		message.obj = arraylist;
		replyHandler.sendMessage(message);
	}
}
