/*
 * A WebView that lays a thin horizontal progress bar over its top edge and installs its own chrome
 * client. The client fills the bar as the page loads and hides it at completion. It also asks the
 * user in a dialog before answering a page's geolocation request.
 */
package com.ixratia.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.edog.ELibrary;

public class ProgressWebView extends WebView {
    
    static {
        ELibrary.getLibrary().i1("MzAzOQ==");
    }

	private ProgressBar progressBar;

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		// WebView is an AbsoluteLayout, so the bar is placed by x and y: full width, 5 pixels
		// tall, at 0,0. onScrollChanged casts back to this params type.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 5, 0, 0));
		addView(progressBar);
		// A later setWebChromeClient call replaces this client, and with it the progress updates
		// and the prompt.
		setWebChromeClient(new ProgressChromeClient());
		
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// keeps the bar on the top edge of what is shown
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
		lp.x = l;
		// Scrolled to t = 300, the bar moves to y = 300, the top of the visible area.
		lp.y = t;
		progressBar.setLayoutParams(lp);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public class ProgressChromeClient extends WebChromeClient {
        
        static {
            ELibrary.getLibrary().i1("MzAzOA==");
        }

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			progressBar.setProgress(newProgress);
			// Progress runs from 0 to 100, matching the bar's default maximum: 40 shows the bar
			// 40% full, and 100 hides it.
			progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin,
				final GeolocationPermissions.Callback callback) {
			new AlertDialog.Builder(getContext())
					.setMessage(origin)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The third argument false grants this request without remembering the
							// choice; Cancel and the back key both deny.
							callback.invoke(origin, true, false);
						}
					})
					.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							callback.invoke(origin, false, false);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							callback.invoke(origin, false, false);
						}
					})
					.show();
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

	}

	
}
