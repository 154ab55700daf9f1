package com.ixratia.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.longlease.ActivityLongLeaseMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebTest extends AppTest {

    private ActivityWeb open(String url) {
        Intent i = new Intent(app, ActivityWeb.class).putExtra("web_url", url).putExtra("web_title", "活动");
        return Robolectric.buildActivity(ActivityWeb.class, i).setup().get();
    }

    @Test
    public void theServerAnswersThePageItsProgressShowsAndBackGoesBackInHistory() throws Exception {
        String first = server.webHost() + "html/appinfo/new1.html";
        HttpURLConnection c = (HttpURLConnection) new URL(first).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertEquals(200, c.getResponseCode());
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("new1.html"));
        }
        ActivityWeb web = open(first);
        WebView view = web.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(view);
        assertEquals(first, shadow.getLastLoadedUrl());
        ProgressBar bar = (ProgressBar) view.getChildAt(0);
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // the user follows a link in the page
        shadow.pushEntryToHistory(first);
        shadow.pushEntryToHistory(server.webHost() + "html/appinfo/new3.html");

        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(first, view.getUrl());
        assertFalse(web.isFinishing());

        web.findViewById(R.id.web_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void telLinksGoToTheDialerAndDownloadsToAViewer() {
        ActivityWeb web = open(server.webHost() + "html/appinfo/new1.html");
        ShadowWebView shadow = shadowOf((WebView) web.findViewById(R.id.web));

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading((WebView) web.findViewById(R.id.web), "tel:4006166666"));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4006166666", dial.getDataString());
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading((WebView) web.findViewById(R.id.web),
                server.webHost() + "html/appinfo/new3.html"));

        shadow.getDownloadListener().onDownloadStart(server.fileUrl("update.apk"), "", "", "application/octet-stream", 26);
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.fileUrl("update.apk"), view.getDataString());
    }

    @Test
    public void aZucheLinkInThePageIsRoutedInTheApp() {
        ActivityWeb web = open(server.webHost() + "html/appinfo/new1.html");
        WebView view = web.findViewById(R.id.web);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "zuche://action=long_lease"));
        assertEquals(ActivityLongLeaseMain.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
