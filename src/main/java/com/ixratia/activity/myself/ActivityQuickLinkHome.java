/*
 * An activity whose onCreate, click, result and back handlers and private helpers all have empty
 * bodies, so it shows nothing on its own. Its only working code is the static accessor that stores
 * a CarConfig into quickLink.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;

public class ActivityQuickLinkHome extends BaseFragmentActivity implements
		View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjI0Mw==");
	}

	private TextView titleView, urlView;
	private String linkUrl;
	private CarConfig quickLink;

	// Package accessor for the helper classes
	static CarConfig access$2700(ActivityQuickLinkHome home, CarConfig value) {
		// Stores the given link and returns it, so a caller can assign and use the value in one
		// expression.
		home.quickLink = value;
		return value;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	protected void clearState() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View v) {
	}

	private void loadLinks() {
	}

	private void showQuickLink(CarConfig link) {
	}

	private void saveLink() {
	}

	void refreshUi() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	@Override
	public void onBackPressed() {
	}
}
