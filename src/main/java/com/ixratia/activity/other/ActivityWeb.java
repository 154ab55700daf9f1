package com.ixratia.activity.other;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.model.ServiceInfo;
import com.ixratia.widget.ProgressWebView;

public class ActivityWeb extends BaseFragmentActivity implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjQzNQ==");
	}

	ProgressWebView webView;
	/**
	 * Defaults to true, so progress is shown unless something turns it off.
	 */
	private boolean showProgress = true;
	private ServiceInfo webInfo;
	private ImageView backImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	private void initListeners() {
	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return false;
	}

	/**
	 * Static, so it holds no hidden reference to the activity; the activity is reached only
	 * through the ContextHolder made here.
	 */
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
			// Returning false lets the WebView load the requested URL itself rather than the app
			// handling it.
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
		}
	}

	@Override
	public void onClick(View v) {
	}
}
