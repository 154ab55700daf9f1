/*
 * An activity holding a CarConfig and a WebView; onCreate has an empty body, and the single
 * accessor only reads quickLink for helper classes.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;

public class ActivityQuickLinkJavaScript extends BaseFragmentActivity {
	static {
		ELibrary.getLibrary().i1("MjI0NA==");
	}

	private CarConfig quickLink;
	private WebView webView;

	// Package accessor for the helper classes
	static CarConfig access$2700(ActivityQuickLinkJavaScript script) {
		return script.quickLink;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}
}
