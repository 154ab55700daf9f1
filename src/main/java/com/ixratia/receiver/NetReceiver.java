package com.ixratia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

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
		
	}

	private void checkNetwork(final Context context) {
	}

}
