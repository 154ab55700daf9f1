/*
 * Calls the demo activity's clearBinding when the attached view is clicked. The clicked view
 * itself is not used.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

class TestDemoThirdClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTg4MQ==");
	}

	final TestDemoActivity demoActivity;

	TestDemoThirdClickListener(TestDemoActivity activity) {
		this.demoActivity = activity;
	}

	@Override
	public void onClick(View view) {
		demoActivity.clearBinding();
	}
}
