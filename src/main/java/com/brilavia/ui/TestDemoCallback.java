package com.brilavia.ui;

import com.edog.ELibrary;

import java.util.HashMap;

/**
 * Pay callback for the test demo activity; it receives either two bank arrays or two bank maps.
 */
class TestDemoCallback implements PayCallback {
	static {
		ELibrary.getLibrary().i1("MTg3OA==");
	}

	final TestDemoActivity demoActivity;

	TestDemoCallback(TestDemoActivity activity) {
		this.demoActivity = activity;
	}

	@Override
	public void onBankArraysLoaded(String[] firstArray,
			String[] secondArray) {
	}

	@Override
	public void onBankMapsLoaded(HashMap<String, String> firstMap,
			HashMap<String, String> secondMap) {
	}
}
