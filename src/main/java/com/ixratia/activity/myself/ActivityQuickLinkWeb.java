package com.ixratia.activity.myself;

import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityQuickLinkWeb extends BaseFragmentActivity {
	static {
		// Runs once, on first load of the class.
		ELibrary.getLibrary().i1("MjI0NQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	private void loadPage() {
	}
}
