package com.ixratia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHostListTest extends AppTest {

    @Test
    public void pickingAnEnvironmentPointsTheAppThereAndSignsOut() {
        PreferenceUtils.put("key_login", true);
        PreferenceUtils.put("key_uuid", "7f3c2a9e-5b1d-4e8a-9c60-2d4b8e1f0a35");
        ActivityHostList screen = Robolectric.buildActivity(ActivityHostList.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.host_list);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("http://mapitest.host.example:9080/m/", ((TextView) list.getChildAt(2)).getText().toString());

        shadowOf(list).performItemClick(2);
        // the next request is built on this address
        assertEquals("http://mapitest.host.example:9080/m/", ZuCheApp.getInstance().getDomain());
        assertEquals("http://huodongtest.host.example/", PreferenceUtils.getString("huodonghost", ""));
        assertEquals("http://mtest.host.example/", PreferenceUtils.getString("waphost", ""));
        assertFalse(ZuCheApp.getInstance().isLoggedIn());
        assertEquals("", ZuCheApp.getInstance().getUuid());
        assertTrue(screen.isFinishing());
    }
}
