package com.ixratia.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.GridView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.model.RouteRequest;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** From a store's detail to its share screen, and the share screen: each channel, the share's record on the server, and the shares that do not happen. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTest {

    @After
    public void sharesCompleteAgain() {
        Tencent.cancelled = false;
    }

    private void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(this.app.getPackageManager()).installPackage(app);
    }

    /** The store detail's share button, then the share screen with the store's share content loaded. */
    private ActivityController<StoreShareActivity> shareScreen() {
        RouteRequest store = new RouteRequest();
        store.pageNo = 12;
        store.cityName = "首都机场店";
        ActivityStoreDetail detail = Robolectric.buildActivity(ActivityStoreDetail.class,
                new Intent(app, ActivityStoreDetail.class).putExtra("store_info", store)).setup().get();
        detail.findViewById(R.id.store_detail_share).performClick();
        Intent toShare = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreShareActivity.class.getName(), toShare.getComponent().getClassName());
        ActivityController<StoreShareActivity> share = Robolectric.buildActivity(StoreShareActivity.class, toShare).setup();
        waitFor("the share content", () -> share.get().shareModel.serviceCode.endsWith("store/share.html?id=12"));
        return share;
    }

    /** Taps a channel; WeChat and Weibo come back to the screen with their answer. */
    private static void shareOn(ActivityController<? extends Activity> share, int channel) {
        ShadowToast.reset();
        GridView grid = share.get().findViewById(R.id.share_grid);
        grid.performItemClick(null, channel, channel);
        Intent back = shadowOf(share.get()).getNextStartedActivity();
        if (back != null) share.newIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStoreIsSharedOnEachChannelAndEachShareIsRecorded() {
        install("com.tencent.mm");
        install("com.sina.weibo");
        ActivityController<StoreShareActivity> share = shareScreen();
        List<JSONObject> shares = server.store().shares;
        int before = shares.size();
        String[] channels = {"weixin", "weixin", "qq", "qzone", "weibo"};
        for (int i = 0; i < channels.length; i++) {
            shareOn(share, i);
            int made = before + i + 1;
            waitFor("the record of share " + i, () -> shares.size() == made);
            JSONObject record = shares.get(made - 1);
            assertEquals(channels[i], record.optString("channel"));
            assertEquals("store", record.optString("item"));
            assertEquals("12", record.optString("id"));
            waitFor("the done message", () -> ShadowToast.showedToast("分享成功"));
        }
    }

    @Test
    public void theShareScreenSharesItsPageOnEachChannelAndRecordsEachShare() {
        install("com.tencent.mm");
        install("com.sina.weibo");
        ActivityController<ActivityShared> share = Robolectric.buildActivity(ActivityShared.class,
                new Intent(app, ActivityShared.class).putExtra("branchId", 7L)).setup();
        waitFor("the share content", () -> org.robolectric.util.ReflectionHelpers.getField(share.get(), "shareUrl") != null);
        List<JSONObject> shares = server.store().shares;
        int before = shares.size();
        String[] channels = {"weixin", "weixin", "qq", "qzone", "weibo"};
        for (int i = 0; i < channels.length; i++) {
            shareOn(share, i);
            int made = before + i + 1;
            waitFor("the record of share " + i, () -> shares.size() == made);
            assertEquals(channels[i], shares.get(made - 1).optString("channel"));
            assertEquals("page", shares.get(made - 1).optString("item"));
            assertEquals("7", shares.get(made - 1).optString("id"));
        }
    }

    @Test
    public void aCancelledShareAndChannelsWithoutTheirAppsShowWhyAndRecordNothing() {
        ActivityController<StoreShareActivity> share = shareScreen();
        int before = server.store().shares.size();
        Tencent.cancelled = true;
        shareOn(share, 2);
        assertTrue(ShadowToast.showedToast("分享已取消"));
        shareOn(share, 0);
        assertTrue(ShadowToast.showedToast("您还没有安装微信"));
        shareOn(share, 4);
        assertTrue(ShadowToast.showedToast("微博授权已取消"));
        assertEquals(before, server.store().shares.size());
        assertTrue(server.log().contains("share/content"));
    }
}
