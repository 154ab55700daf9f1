/*
 * WebViewClient for the JavaScript quick link screen; shouldOverrideUrlLoading returns false for
 * any URL, so the WebView loads every link itself.
 */
package com.ixratia.activity.myself;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

class QuickLinkJavaScriptWebViewClient extends WebViewClient {

    static {
        ELibrary.getLibrary().i1("MjMyMA==");
    }

    final ActivityQuickLinkJavaScript activity;

    QuickLinkJavaScriptWebViewClient(ActivityQuickLinkJavaScript activityContext) {
        activity = activityContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
