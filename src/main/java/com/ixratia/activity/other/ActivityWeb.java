package com.ixratia.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.model.ServiceInfo;
import com.ixratia.utils.SchemeRouter;
import com.ixratia.widget.ProgressWebView;

public class ActivityWeb extends BaseFragmentActivity implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjQzNQ==");
	}

	ProgressWebView webView;
	private boolean showProgress = true;
	private ServiceInfo webInfo;
	private ImageView backImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_layout);
		// Binds webView and backImage and applies the WebView settings, so it must run before
		// initListeners and loadUrl, which use those fields.
		clearState();
		initListeners();
		webView.loadUrl(getIntent().getStringExtra("web_url"));
	}

	private void clearState() {
		webView = (ProgressWebView) findViewById(R.id.web);
		backImage = (ImageView) findViewById(R.id.web_back);
		String title = getIntent().getStringExtra("web_title");
		// An empty or missing web_title leaves the activity's existing title in place.
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
	}

	private void initListeners() {
		backImage.setOnClickListener(this);
		webView.setWebViewClient(new WebClient(this));
		webView.setDownloadListener(new DownloadHandler());
	}

	@Override
	protected void onDestroy() {
		webView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key walks back through the page history first. The default key handling applies
		// only when there is no page to go back to.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private final static class WebClient extends WebViewClient {
		static {
			ELibrary.getLibrary().i1("MjQzNA==");
		}

		private ContextHolder bridge;

		/**
		 * Instantiates a new WebClient.
		 */
		public WebClient(final ActivityWeb paramActivity) {
			this.bridge = new ContextHolder(paramActivity);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView paramWebView,
				String paramString) {
			// The activity is reached through ContextHolder on each load. When getContext gives
			// null, neither custom branch runs, and the WebView loads the URL itself.
			ActivityWeb activity = (ActivityWeb) bridge.getContext();
			if (activity != null && paramString.startsWith("zuche://")) {
				SchemeRouter.getInstance(activity).handleDeepLink(paramString);
				return true;
			}
			if (activity != null && paramString.startsWith("tel:")) {
				activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(paramString)));
				return true;
			}
			return false;
		}
	}

	/**
	 * The Class DownloadHandler.
	 */
	private class DownloadHandler implements DownloadListener {
		static {
			ELibrary.getLibrary().i1("MjQzMw==");
		}

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Downloads are not saved inside the app; the URL goes to whichever app handles
			// ACTION_VIEW for it.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back image is handled here, and like the back key it goes back in history
		// before it finishes the screen.
		if (v != backImage) return;
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}
}
