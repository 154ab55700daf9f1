package com.ixratia.activity.index;

import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * 优服务
 *
 */
public class ActivityHelpServices extends BaseFragmentActivity {

	static {
		// Runs once at class initialization, before any instance is created.
		ELibrary.getLibrary().i1("MjE2Nw==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {}

	private void clearState() {}
}
