package com.ixratia.paycenter;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

// 网页回调
class PayWebViewClient extends WebViewClient {

	final ActivityPayCenterWeb activity;

	static {
		ELibrary.getLibrary().i1("Mjg5MQ==");
	}

	PayWebViewClient(ActivityPayCenterWeb a) {
		activity = a;
	}

	@SuppressWarnings("unused")
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
	}

	@SuppressWarnings("unused")
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning false lets the WebView load every URL itself instead of the app handling it.
		return false;
	}
}
