/*
 * WebViewClient for the quick link home screen that returns false for every URL, so the WebView
 * loads each link itself.
 */
package com.ixratia.activity.myself;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

class QuickLinkHomeWebViewClient extends WebViewClient {

    static {
        ELibrary.getLibrary().i1("MjMxMw==");
    }

    final ActivityQuickLinkHome activity;

    QuickLinkHomeWebViewClient(ActivityQuickLinkHome activityContext) {
        activity = activityContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
