package com.ixratia.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityAddMessage;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.drive.ActivityDrivingDai;
import com.ixratia.activity.freeride.ActivityFreeMain;
import com.ixratia.activity.longlease.ActivityLongLeaseMain;
import com.ixratia.activity.myself.ActivityMySelfHome;
import com.ixratia.activity.myself.ActivityShortLeaseOrderList;
import com.ixratia.activity.myself.ActivityZiDrivingOrderDetail;
import com.ixratia.activity.navi.ActivityNaviMainNewAmap;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.activity.shortlease.SpecialPriceSetMainActivity;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.activity.store.ActivityStoreMapGaoDe;
import com.ixratia.application.ZuCheApp;
import com.ixratia.fragment.WidgetPilotLamp;
import com.ixratia.fragment.ZCChildViewPager;
import com.ixratia.model.LoginUser;
import com.ixratia.third.slidemenu.SlidingMenu;
import com.ixratia.utils.ActivityHostList;
import com.ixratia.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home from the launcher: banners from the server, its buttons, its menu, and the links it is given. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /** The seeded user, signed in with the session the server holds for them now. */
    public static void signIn() {
        User seeded = server.store().userByPhone("13800000000");
        PreferenceUtils.put("key_uuid", seeded.uuid);
        LoginUser user = new LoginUser();
        user.tel = seeded.phone;
        ZuCheApp.getInstance().saveLoginUser(user);
    }

    /** From the launcher, with the link the splash was given, past the splash (skip) to the home. */
    private ActivityIndex launch(String cmsUrl) {
        return launchHome(cmsUrl).get();
    }

    private ActivityController<ActivityIndex> launchHome(String cmsUrl) {
        PreferenceUtils.putString("version_name", "1.0");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (cmsUrl != null) launcher.putExtra("cms_url", cmsUrl);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launcher).setup().get();
        View skip = splash.findViewById(R.id.splash_click_to_main);
        waitFor("the skip button", () -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        waitFor("the splash to end", splash::isFinishing);
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityIndex.class.getName(), toHome.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityIndex.class, toHome).setup();
    }

    private static Intent next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertTrue("nothing was started", intent != null);
        return intent;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private ZCChildViewPager bannersShown(ActivityIndex home) {
        ZCChildViewPager pager = home.findViewById(R.id.main_pager);
        waitFor("the banners", () -> pager.getAdapter() != null);
        return pager;
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    @Test
    public void fromTheLauncherTheHomeShowsTheServersBannersAndEveryButtonOpensItsScreen() {
        signIn();
        ActivityIndex home = launch(null);
        ZCChildViewPager pager = bannersShown(home);
        // the third seeded banner is past its dates: the server leaves it out
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("新用户专享", pager.getChildAt(0).getContentDescription());
        assertEquals(2, ((WidgetPilotLamp) home.findViewById(R.id.main_pilot_lamp)).getChildCount());

        Object[][] entries = {
                {R.id.main_short_lease, ShortleaseMainActivity.class},
                {R.id.main_short_package, SpecialPriceSetMainActivity.class},
                {R.id.main_long_lease, ActivityLongLeaseMain.class},
                {R.id.main_free_ride, ActivityFreeMain.class},
                {R.id.main_chauffeur, ActivityDrivingDai.class},
                {R.id.main_navi, ActivityNaviMainNewAmap.class},
                {R.id.main_store_list, ActivityStoreList.class},
                {R.id.main_store_nearby, ActivityStoreMapGaoDe.class},
                {R.id.main_myself, ActivityMySelfHome.class},
                {R.id.main_orders, ActivityShortLeaseOrderList.class},
        };
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            Intent intent = next(home);
            assertOpens((Class<?>) entry[1], intent);
            if (entry[1] == SpecialPriceSetMainActivity.class) assertEquals(1, intent.getIntExtra("rentType", 0));
            if (entry[1] == ActivityStoreMapGaoDe.class) assertTrue(intent.getBooleanExtra("nearly", false));
            if (entry[1] == ActivityShortLeaseOrderList.class) assertEquals("shortLease", intent.getStringExtra("orderType"));
            @SuppressWarnings("unchecked")
            FragmentActivity screen = Robolectric.buildActivity((Class<? extends FragmentActivity>) entry[1], intent).setup().get();
            assertEquals(screen.getLocalClassName(), Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
            // the order list's first page is answered before later tests sign in again (a new session retires this one)
            if (entry[1] == ActivityShortLeaseOrderList.class) waitFor("the user's orders", () ->
                    ((ListView) screen.findViewById(R.id.order_list)).getAdapter().getCount() > 0);
        }
    }

    @Test
    public void signedOutMyPagesGoThroughTheLoginFirst() {
        ActivityIndex home = launch(null);
        home.findViewById(R.id.main_myself).performClick();
        Intent toLogin = shadowOf(home).getNextStartedActivityForResult().intent;
        assertOpens(ActivityLogin.class, toLogin);

        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, toLogin).setup().get();
        ((TextView) login.findViewById(R.id.login_account)).setText("13800000000");
        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_submit).performClick();
        waitFor("signed in", login::isFinishing);
        shadowOf(home).receiveResult(toLogin, Activity.RESULT_OK, null);
        assertOpens(ActivityMySelfHome.class, next(home));
    }

    @Test
    public void theBannersTurnOnTheirOwnAndATapOpensItsWebPageOrItsLink() {
        ActivityIndex home = launch(null);
        ZCChildViewPager pager = bannersShown(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, pager.getCurrentItem());
        tap(pager);
        Intent web = next(home);
        assertOpens(ActivityWeb.class, web);
        assertEquals(server.webHost() + "new_user.html", web.getStringExtra("web_url"));
        assertEquals("新用户专享", web.getStringExtra("web_title"));

        pager.setCurrentItem(1, false);
        tap(pager);
        assertOpens(ActivityFreeMain.class, next(home));
    }

    @Test
    public void theMenuOpensShowsTheUserOpensItsPagesAndClosesOnBack() {
        signIn();
        ActivityIndex home = launch(null);
        SlidingMenu menu = home.getSlidingMenu();
        assertFalse(menu.isMenuShowing());
        home.findViewById(R.id.index_avatar).performClick();
        assertTrue(menu.isMenuShowing());
        TextView name = home.findViewById(R.id.index_menu_name);
        waitFor("the user's name from the server", () -> "张伟".equals(name.getText().toString()));
        assertEquals(View.GONE, home.findViewById(R.id.index_menu_login).getVisibility());

        ListView rows = home.findViewById(R.id.left_menu_list);
        Class<?>[] pages = {ActivityHelpCenter.class, ActivityHelpServices.class, ActivityFeedback.class,
                ActivityAddMessage.class, ActivityAbout.class};
        assertEquals(pages.length, rows.getAdapter().getCount());
        for (int i = 0; i < pages.length; i++) {
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            assertOpens(pages[i], next(home));
        }
        assertTrue(rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0));
        assertOpens(ActivityHostList.class, next(home));
        home.findViewById(R.id.index_menu_header).performClick();
        assertOpens(ActivityMySelfHome.class, next(home));

        home.onBackPressed();
        assertFalse(menu.isMenuShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedOutTheMenuOffersTheLogin() {
        ActivityIndex home = launch(null);
        home.toggleMenu();
        assertEquals(View.VISIBLE, home.findViewById(R.id.index_menu_login).getVisibility());
        home.findViewById(R.id.index_menu_login).performClick();
        assertOpens(ActivityLogin.class, next(home));
        home.findViewById(R.id.left_menu_close).performClick();
        assertFalse(home.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void aLinkGivenToTheSplashLandsOnItsTargetAndOneNeedingAUserResumesAfterTheLogin() {
        Intent nearby = next(launch("zuche://action=store_nearby"));
        assertOpens(ActivityStoreMapGaoDe.class, nearby);
        assertTrue(nearby.getBooleanExtra("nearly", false));

        ActivityIndex home = launch("zuche://action=profile");
        Intent toLogin = next(home);
        assertOpens(ActivityLogin.class, toLogin);
        assertEquals("zuche://action=profile", toLogin.getStringExtra("action"));
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, toLogin).setup().get();
        ((TextView) login.findViewById(R.id.login_account)).setText("13800000000");
        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_submit).performClick();
        waitFor("signed in", login::isFinishing);
        assertOpens(ActivityMySelfHome.class, next(login));
    }

    @Test
    public void anOrderToRateIsOfferedAndOpens() {
        signIn();
        ActivityIndex home = launch(null);
        waitFor("the order prompt", () -> ShadowDialog.getLatestDialog() instanceof BottomOptionDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("订单已完成，欢迎评价", ((TextView) prompt.findViewById(R.id.bottom_option_title)).getText().toString());
        prompt.findViewById(R.id.bottom_option_confirm).performClick();
        assertFalse(prompt.isShowing());
        Intent detail = next(home);
        assertOpens(ActivityZiDrivingOrderDetail.class, detail);
        assertEquals("1024", detail.getStringExtra("id"));
        assertEquals("shortLease", detail.getStringExtra("orderType"));
    }

    @Test
    public void aWeekAfterTheInstallTheHomeAsksForARatingOnce() {
        PreferenceUtils.putBoolean("is_show_evaluate", false);
        PreferenceUtils.putLong("one_week_time", 604800000L);
        PreferenceUtils.putLong("first_checktime", System.currentTimeMillis() - 8 * 86400000L);
        ActivityController<ActivityIndex> home = launchHome(null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // later: not asked again within the week
        int shown = ShadowDialog.getShownDialogs().size();
        home.pause().resume();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        PreferenceUtils.putLong("first_checktime", System.currentTimeMillis() - 8 * 86400000L);
        home.pause().resume();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(), next(home.get()).getDataString());
        assertTrue(PreferenceUtils.getBoolean("is_show_evaluate", false));
    }

    @Test
    public void anUpdateTheServerOffersWithoutForcingIsAskedUntilIgnored() {
        server.setUpdate("9.9", false);
        try {
            ZuCheApp zuche = ZuCheApp.getInstance();
            ActivityController<ActivityIndex> home = launchHome(null);
            waitFor("a reply with the version", () -> zuche.orderInfo != null);
            home.pause().resume();
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("New version 9.9", shadowOf(offer).getTitle().toString());
            offer.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            waitFor("the offer closed", () -> zuche.orderInfo == null);
            assertEquals("9.9", PreferenceUtils.getString("ignored_version", ""));

            ActivityController<ActivityIndex> again = launchHome(null);
            waitFor("a reply with the version", () -> zuche.orderInfo != null);
            int shown = ShadowDialog.getShownDialogs().size();
            again.pause().resume();
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            server.setUpdate(null, false);
        }
    }
}
