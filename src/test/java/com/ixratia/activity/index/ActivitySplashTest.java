package com.ixratia.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest extends AppTest {

    private ActivityController<ActivitySplash> launch(Intent extra) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extra != null) intent.putExtras(extra);
        return Robolectric.buildActivity(ActivitySplash.class, intent).setup();
    }

    @Test
    public void skipOpensHomeWithTheDeepLink() {
        PreferenceUtils.putString("version_name", "1.0");
        ActivitySplash splash = launch(new Intent().putExtra("cms_url", "zuche://app?action=index")).get();
        View skip = splash.findViewById(R.id.splash_click_to_main);
        waitFor("the skip countdown", () -> skip.getVisibility() == View.VISIBLE);

        skip.performClick();
        waitFor("home", splash::isFinishing);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityIndex.class.getName(), started.getComponent().getClassName());
        assertEquals("zuche://app?action=index", started.getStringExtra("cms_url"));

        long afterTimer = System.currentTimeMillis() + 5000;
        waitFor("the 4.5 s timer's moment", () -> System.currentTimeMillis() > afterTimer);
        assertNull("home opened twice", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutSkipTheSplashEndsOnItsOwn() {
        PreferenceUtils.putString("version_name", "1.0");
        ActivitySplash splash = launch(null).get();
        waitFor("home", splash::isFinishing);
        assertEquals(ActivityIndex.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunShowsTheGuideAndItsLastPageOpensHome() {
        ActivitySplash splash = launch(null).get();
        ViewPager pager = splash.findViewById(R.id.view_pager);
        waitFor("the guide", () -> pager.getAdapter() != null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_view_pager).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1.0", PreferenceUtils.getString("version_name", ""));

        pager.setCurrentItem(2);
        waitFor("the last page", () -> pager.getChildCount() == 3);
        View lastPage = pager.getChildAt(2);
        assertTrue(lastPage.performClick());
        waitFor("home", splash::isFinishing);
        assertEquals(ActivityIndex.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
