package com.ixratia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.AppTest;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.activity.myself.ActivityChinaCoin;
import com.ixratia.activity.myself.ActivityCoupons;
import com.ixratia.activity.myself.ActivityQuickLinkWeb;
import com.ixratia.activity.myself.ActivityTheCard;
import com.ixratia.activity.myself.ActivityZiDrivingOrderDetail;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.model.GroupItem;
import com.ixratia.model.RouteRequest;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Links routed from a screen: the ones that ask the server first, the ones that carry a param, the gated ones. */
@RunWith(RobolectricTestRunner.class)
public class SchemeRouterTest extends AppTest {

    private Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent route(Activity from, String link) {
        SchemeRouter.getInstance(from).handleDeepLink(link);
        waitFor("a screen started by " + link, () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String param(String json) throws Exception {
        return URLEncoder.encode(json, "UTF-8");
    }

    @Test
    public void vouchersAndCardsAreFetchedBeforeTheirPageOpensAndTheCampaignToastNeedsTheSession() {
        HomeTest.signIn();
        Activity from = screen();
        Intent vouchers = route(from, "zuche://action=voucher");
        assertEquals(ActivityCoupons.class.getName(), vouchers.getComponent().getClassName());
        assertEquals(1, ((ArrayList<?>) vouchers.getSerializableExtra("MySelfCouponsDetails")).size());
        Intent cards = route(from, "zuche://action=card");
        assertEquals(ActivityTheCard.class.getName(), cards.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<GroupItem> groups = (ArrayList<GroupItem>) cards.getSerializableExtra("MySelfCardInfoEntry");
        assertEquals("周末卡", groups.get(0).name);

        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=first_free&param={\"msg\":\"首单一日免费\"}");
        waitFor("the campaign toast", () -> "首单一日免费".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paramsOpenTheOrderTheStoreAndTheEncryptedQuickPayPage() throws Exception {
        HomeTest.signIn();
        Activity from = screen();
        Intent order = route(from, "zuche://action=order_detail&param=" + param("{\"orderId\":1024}"));
        assertEquals(ActivityZiDrivingOrderDetail.class.getName(), order.getComponent().getClassName());
        assertEquals("1024", order.getStringExtra("id"));

        Intent lease = route(from, "zuche://action=short_lease&param=" + param("{\"cityInfo\":{\"cityName\":\"上海\",\"cityId\":2,"
                + "\"isSendCarCity\":1},\"deptInfo\":{\"name\":\"国贸店\",\"workTime\":\"08:30-20:30\",\"id\":12}}"));
        assertEquals(ShortleaseMainActivity.class.getName(), lease.getComponent().getClassName());
        RouteRequest store = (RouteRequest) lease.getSerializableExtra("store_info");
        assertEquals("国贸店", store.cityName);
        assertEquals("08:30-20:30", store.cityCode);
        assertEquals(12, store.pageNo);
        assertEquals("上海", store.startInfo.cityName);
        assertTrue(store.startInfo.sendCarCity);

        String url = route(from, "zuche://action=quickly").getStringExtra("web_url");
        assertTrue(url.startsWith(ApiUrls.quickPayUrl));
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF-8"))));
        String q = URLDecoder.decode(url.substring(ApiUrls.quickPayUrl.length()), "UTF-8");
        JSONObject sent = new JSONObject(new String(des.doFinal(java.util.Base64.getDecoder().decode(q)), "UTF-8"));
        assertEquals("13800000000", sent.getString("mobile"));
        assertEquals("android", sent.getString("origin"));
    }

    @Test
    public void linksWithoutTheIdTheyNeedOpenNothing() throws Exception {
        HomeTest.signIn();
        Activity from = screen();
        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=order_detail&param=" + param("{\"id\":1024}"));
        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=store_detail&param=" + param("{\"name\":\"国贸店\"}"));
        assertNull(shadowOf(from).peekNextStartedActivity());
    }

    @Test
    public void signedOutAGatedLinkGoesToTheLoginWithItselfAndCloseLastFinishesTheScreen() {
        Activity from = screen();
        Intent login = route(from, "zuche://action=coin");
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        assertEquals("zuche://action=coin", login.getStringExtra("action"));

        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=close_last");
        assertTrue(from.isFinishing());
    }
}
