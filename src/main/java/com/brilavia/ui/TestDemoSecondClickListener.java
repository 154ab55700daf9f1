/*
 * Calls the demo activity's queryBanks when the attached view is clicked. The clicked view itself
 * is not used.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class TestDemoSecondClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTg4MA==");
	}

	final TestDemoActivity demoActivity;

	TestDemoSecondClickListener(TestDemoActivity activity) {
		this.demoActivity = activity;
	}

	@Override
	public void onClick(View view) {
		demoActivity.queryBanks();
	}
}
