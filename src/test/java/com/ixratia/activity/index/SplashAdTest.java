package com.ixratia.activity.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.utils.Md5Util;
import com.ixratia.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;

/** The splash's base/start goes to the server; its ad is downloaded, cached, and shown on the next start. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest extends AppTest {

    static ActivityController<ActivitySplash> launch() {
        PreferenceUtils.putString("version_name", "1.0");
        return Robolectric.buildActivity(ActivitySplash.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    @Test
    public void startCachesTheAdAndTheNextStartShowsIt() throws Exception {
        ActivityController<ActivitySplash> first = launch();
        waitFor("the ad cached", () -> !PreferenceUtils.getString("SplashAdImage", "").isEmpty());
        String url = PreferenceUtils.getString("SplashAdImage", "");
        assertEquals(server.fileUrl("splash_ad.png"), url);
        assertEquals(LocalDate.now().minusDays(1).toString(), PreferenceUtils.getString("SplashAdStart", ""));
        assertEquals(LocalDate.now().plusDays(30).toString(), PreferenceUtils.getString("SplashAdEnd", ""));
        File cached = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Md5Util.md5(url) + ".png");
        assertArrayEquals(new URL(url).openStream().readAllBytes(), Files.readAllBytes(cached.toPath()));
        first.pause().stop().destroy();

        ActivitySplash second = launch().get();
        ImageView ad = second.findViewById(R.id.index_about_web_ad);

        waitFor("the cached ad shown", () -> ad.getDrawable() != null);
        assertNull(ad.getBackground());
    }

    @Test
    public void anAdOutsideItsDatesIsNotShown() throws Exception {
        Object days = server.store().splashAd.get("daysAfter");
        server.store().splashAd.put("daysAfter", -1);
        try {
            ActivitySplash splash = launch().get();
            ImageView ad = splash.findViewById(R.id.index_about_web_ad);
            String yesterday = LocalDate.now().minusDays(1).toString();
            waitFor("the ad cached", () -> yesterday.equals(PreferenceUtils.getString("SplashAdEnd", "")));
            waitFor("the splash image chosen", () -> ad.getBackground() != null);
            assertNull(ad.getDrawable());
        } finally {
            server.store().splashAd.put("daysAfter", days);
        }
    }
}
