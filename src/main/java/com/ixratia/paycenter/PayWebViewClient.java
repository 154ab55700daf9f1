package com.ixratia.paycenter;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.ixratia.utils.SchemeRouter;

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
		// a page whose certificate fails is not loaded
		handler.cancel();
	}

	@SuppressWarnings("unused")
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// the pay page ends with a zuche:// link (action=payresult); other URLs load in the WebView
		if (url.startsWith("zuche://")) {
			SchemeRouter.getInstance(activity).handleDeepLink(url);
			return true;
		}
		return false;
	}
}
