package com.ixratia.activity.myself;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.ixratia.utils.SchemeRouter;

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
        // the page's zuche:// links (payresult, close_last) go to the router; others load here
        if (url.startsWith("zuche://")) {
            SchemeRouter.getInstance(activity).handleDeepLink(url);
            // Returning true stops the WebView from loading the URL itself, since the router has
            // taken it.
            return true;
        }
        return false;
    }
}
