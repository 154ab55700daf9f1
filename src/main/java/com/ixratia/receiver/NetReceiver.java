package com.ixratia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.edog.ELibrary;
import com.ixratia.api.Navigation;
import com.ixratia.application.ZuCheApp;
import com.ixratia.utils.ContextStateUtils;

/**
 * 网络状态变化接收器
 */

public class NetReceiver extends BroadcastReceiver {

	public NetReceiver() {
		super();
	}

	static {ELibrary.getLibrary().i1("MjkwOA==");}

	/**
	 * The context is final so a nested callback can capture it.
	 */
	@Override
	public void onReceive(final Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			checkNetwork(context);
		}
	}

	/**
	 * Back online: the start-up call, which found no network if the app started offline, goes out
	 * again (server clock, update offer).
	 */
	private void checkNetwork(final Context context) {
		if (ContextStateUtils.checkStateThree(context)) {
			Navigation request = new Navigation(context);
			request.setUid(ZuCheApp.getInstance().getUuid());
			request.request(new NetReceiverCallback(this));
		}
	}

}
