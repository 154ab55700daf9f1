/*
 * Demo PayCallback that shows the supported banks in an alert titled 支持的银行, with debit names first
 * and then credit names, each joined by commas. For maps, only the values are shown, in each map's
 * iteration order.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.edog.ELibrary;

import java.util.HashMap;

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
		// The first array is labelled debit (借记卡) and the second credit (信用卡).
		show("借记卡：" + TextUtils.join(",", firstArray) + "\n信用卡：" + TextUtils.join(",", secondArray));
	}

	@Override
	public void onBankMapsLoaded(HashMap<String, String> firstMap,
			HashMap<String, String> secondMap) {
		show("借记卡：" + TextUtils.join(",", firstMap.values()) + "\n信用卡：" + TextUtils.join(",", secondMap.values()));
	}

	private void show(String text) {
		new AlertDialog.Builder(demoActivity).setTitle("支持的银行").setMessage(text)
				.setPositiveButton("确定", null).show();
	}
}
