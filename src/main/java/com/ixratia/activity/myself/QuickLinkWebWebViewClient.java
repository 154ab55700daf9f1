package com.ixratia.activity.myself;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

class QuickLinkWebWebViewClient extends WebViewClient {

    static {
        ELibrary.getLibrary().i1("MjMyMQ==");
    }

    final ActivityQuickLinkWeb activity;

    QuickLinkWebWebViewClient(ActivityQuickLinkWeb activityContext) {
        activity = activityContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false means the WebView, not another app, loads the requested URL.
        return false;
    }
}
