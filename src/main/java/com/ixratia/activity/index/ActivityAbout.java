/*
 * Shows the about page: a WebView built in code is placed inside the layout's content container
 * and loads the about address, and teardown detaches and destroys it before the activity goes.
 */
package com.ixratia.activity.index;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.webinfo.WebUrls;

public class ActivityAbout extends BaseFragmentActivity {
    private LinearLayout contentLayout;
    private WebView webView;
    private String aboutUrl = WebUrls.aboutUsUrl;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjE2NQ==");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_layout);
        setHeaderTitle(R.string.index_about);
        contentLayout = (LinearLayout) findViewById(R.id.about_content_layout);
        // The WebView is built with the application context, not the activity, and added in code
        // to about_content_layout instead of coming from the layout file.
        webView = new WebView(getApplicationContext());
        contentLayout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(aboutUrl);
    }

    @Override
    protected void onDestroy() {
        // Detaching the WebView before destroy means the layout never holds a destroyed view.
        contentLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
