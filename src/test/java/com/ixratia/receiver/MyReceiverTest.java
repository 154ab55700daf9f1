package com.ixratia.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.index.ActivitySplash;
import com.ixratia.activity.longlease.ActivityLongLeaseMain;
import com.ixratia.application.ZuCheApp;
import com.ixratia.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push broadcasts: the registration id is kept, an opened notification's link is routed through the splash and home. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest extends AppTest {

    @Test
    public void theRegistrationIdIsKeptAndAnOpenedNotificationLandsOnItsPage() {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a9"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1a0018970a9", ZuCheApp.getInstance().getPushRegistrationId());

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"cms_url\":\"zuche://action=long_lease\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), toSplash.getComponent().getClassName());
        assertEquals("zuche://action=long_lease", toSplash.getStringExtra("cms_url"));

        PreferenceUtils.putString("version_name", "1.0");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, toSplash).setup().get();
        View skip = splash.findViewById(R.id.splash_click_to_main);
        waitFor("the skip button", () -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        waitFor("the splash to end", splash::isFinishing);
        ActivityIndex home = Robolectric.buildActivity(ActivityIndex.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(ActivityLongLeaseMain.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNotificationWithoutALinkJustOpensTheApp() {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), started.getComponent().getClassName());
        assertEquals(null, started.getStringExtra("cms_url"));
    }
}
