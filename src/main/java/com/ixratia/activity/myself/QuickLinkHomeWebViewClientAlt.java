/*
 * A second WebViewClient for the quick link home screen; shouldOverrideUrlLoading always returns
 * false, so every navigation stays inside the WebView.
 */
package com.ixratia.activity.myself;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

class QuickLinkHomeWebViewClientAlt extends WebViewClient {

    static {
        ELibrary.getLibrary().i1("MjMxNA==");
    }

    final ActivityQuickLinkHome activity;

    QuickLinkHomeWebViewClientAlt(ActivityQuickLinkHome activityContext) {
        activity = activityContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
