package com.ixratia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;

public class MyReceiver extends BroadcastReceiver {
	public MyReceiver() {
		super();
	}

	static {ELibrary.getLibrary().i1("MjkwNw==");}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	/**
	 * Returns an empty string for any bundle, null included.
	 */
	private static String parseExtras(Bundle bundle) {
		return "";
	}
}
