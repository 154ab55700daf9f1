/*
 * Shows the page whose url the starting intent carries as "web_url" in a WebView with JavaScript
 * and DOM storage on. clearState must configure the WebView before loadPage so the first load uses
 * those settings.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityQuickLinkWeb extends BaseFragmentActivity {
	static {
		ELibrary.getLibrary().i1("MjI0NQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quick_link_web);
		clearState();
		loadPage();
	}

	private void clearState() {
		WebView web = (WebView) findViewById(R.id.quick_link_web);
		// Both settings are off by default in a WebView, so pages that need scripts or
		// localStorage would not work without them.
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setDomStorageEnabled(true);
		web.setWebViewClient(new QuickLinkWebWebViewClient(this));
	}

	/**
	 * SchemeRouter passes the quick-pay page with the encrypted user as web_url.
	 */
	private void loadPage() {
		((WebView) findViewById(R.id.quick_link_web)).loadUrl(getIntent().getStringExtra("web_url"));
	}
}
