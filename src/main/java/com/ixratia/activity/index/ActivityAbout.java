package com.ixratia.activity.index;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.webinfo.WebUrls;

/**
 * About screen; aboutUrl takes its value from WebUrls.aboutUsUrl when each instance is
 * constructed.
 */
public class ActivityAbout extends BaseFragmentActivity {
    private LinearLayout contentLayout;
    private WebView webView;
    private String aboutUrl = WebUrls.aboutUsUrl;

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("MjE2NQ==");
    }

    @Override
    public void onCreate(Bundle bundle) {}

    @Override
    protected void onDestroy() {}
}
