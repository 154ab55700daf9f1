package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.LoginUser;
import com.ixratia.paycenter.ActivityPayCenter;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.utils.SchemeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Vouchers, cards, rent coins, payment vouchers and points: each page from its link (or the profile home's row) shows the user's items, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest extends AppTest {

    /** A user the server knows with nothing in the wallet, signed in. */
    private void signInWithAnEmptyWallet() {
        User empty = server.store().userByPhone("13900000009");
        if (empty == null) {
            empty = new User("13900000009", "123456", "0b7e6d1c-9a3f-4c2e-8d5b-1f2a3b4c5d6e", "赵敏", "", false, "");
            server.store().addUser(empty);
        }
        PreferenceUtils.put("key_uuid", empty.uuid);
        LoginUser user = new LoginUser();
        user.tel = empty.phone;
        ZuCheApp.getInstance().saveLoginUser(user);
    }

    /** The screen a zuche:// link opens, started with the Intent the router made. */
    private <T extends Activity> T openLink(String link, Class<T> screen) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeRouter.getInstance(from).handleDeepLink(link);
        waitFor("the page of " + link, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void vouchersShowTheUsersOwnOrTheEmptyState() {
        HomeTest.signIn();
        ActivityCoupons page = openLink("zuche://action=voucher", ActivityCoupons.class);
        ListView list = page.findViewById(R.id.coupons_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("50元代金券", ((TextView) row.findViewById(R.id.voucher_name)).getText().toString());
        assertEquals("¥50", ((TextView) row.findViewById(R.id.voucher_amount)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.coupons_empty).getVisibility());

        signInWithAnEmptyWallet();
        page = openLink("zuche://action=voucher", ActivityCoupons.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.coupons_empty).getVisibility());
    }

    @Test
    public void aCardGroupShowsTheUsersCardsWhenOpened() {
        HomeTest.signIn();
        ActivityTheCard page = openLink("zuche://action=card", ActivityTheCard.class);
        ExpandableListView groups = page.findViewById(R.id.card_groups);
        groups.expandGroup(0);
        waitFor("the group's cards", () -> groups.getExpandableListAdapter().getChildrenCount(0) == 2);
        // no 使用说明: the app has no page for it
        assertEquals(View.GONE, page.findViewById(R.id.card_action).getVisibility());
        assertEquals("周末租车8折  有效期至 2027-03-31", ((TextView) groups.getExpandableListAdapter()
                .getChildView(0, 0, false, null, groups)).getText().toString());
    }

    @Test
    public void rentCoinsShowTheBalanceAndRecordsOrNone() {
        HomeTest.signIn();
        ActivityChinaCoin page = openLink("zuche://action=coin", ActivityChinaCoin.class);
        ListView records = page.findViewById(R.id.coin_list);
        waitFor("the records", () -> records.getAdapter() != null);
        assertEquals("120 租车币", text(page, R.id.coin_balance));
        // no 兑换: the app has no exchange page
        assertEquals(View.GONE, page.findViewById(R.id.coin_exchange).getVisibility());
        assertEquals(3, records.getAdapter().getCount());
        assertEquals("2026-11-20  订单抵扣  -50", ((TextView) records.getAdapter().getView(1, null, records)).getText().toString());

        signInWithAnEmptyWallet();
        ActivityChinaCoin none = openLink("zuche://action=coin", ActivityChinaCoin.class);
        waitFor("the balance", () -> "0 租车币".equals(text(none, R.id.coin_balance)));
        assertEquals(View.GONE, none.findViewById(R.id.coin_list_layout).getVisibility());
    }

    @Test
    public void theProfileHomeShowsTheWalletsNumbersAndOpensPaymentVouchersWhereAPendingOneIsPaid() {
        HomeTest.signIn();
        server.store().userByPhone("13800000000").balance = "128.50";
        ActivityMySelfHome home = Robolectric.buildActivity(ActivityMySelfHome.class).setup().get();
        waitFor("the wallet", () -> text(home, R.id.home_integral).equals("860"));
        assertEquals("128.50 1 2", text(home, R.id.home_balance) + " " + text(home, R.id.home_coupon_count) + " "
                + text(home, R.id.home_card_count));
        home.findViewById(R.id.home_pay_voucher_layout).performClick();
        Intent toVouchers = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityPaymentMoneyOrder.class.getName(), toVouchers.getComponent().getClassName());
        ActivityPaymentMoneyOrder page = Robolectric.buildActivity(ActivityPaymentMoneyOrder.class, toVouchers).setup().get();
        ViewPager pager = page.findViewById(R.id.pay_voucher_pager);
        ListView pending = pager.getChildAt(0).findViewById(R.id.pay_voucher_list);
        waitFor("the pending vouchers", () -> pending.getAdapter() != null);
        assertEquals(1, pending.getAdapter().getCount());
        View row = pending.getAdapter().getView(0, null, pending);
        assertEquals("¥420", ((TextView) row.findViewById(R.id.pay_voucher_amount)).getText().toString());
        row.findViewById(R.id.pay_voucher_pay).performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityPayCenter.class.getName(), pay.getComponent().getClassName());
        assertEquals("2001", pay.getStringExtra("order_id"));

        page.findViewById(R.id.pay_voucher_tab_done).performClick();
        assertEquals(1, pager.getCurrentItem());
        ListView done = pager.getChildAt(1).findViewById(R.id.pay_voucher_list);
        waitFor("the paid vouchers", () -> done.getAdapter() != null && done.getAdapter().getCount() == 2);
        assertEquals(View.GONE, done.getAdapter().getView(0, null, done).findViewById(R.id.pay_voucher_pay).getVisibility());

        signInWithAnEmptyWallet();
        ActivityPaymentMoneyOrder none = Robolectric.buildActivity(ActivityPaymentMoneyOrder.class,
                new Intent(app, ActivityPaymentMoneyOrder.class)).setup().get();
        View empty = ((ViewPager) none.findViewById(R.id.pay_voucher_pager)).getChildAt(0).findViewById(R.id.pay_voucher_empty);
        waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void pointsShowTheAccountAndRecordsOrTheEmptyTip() {
        HomeTest.signIn();
        // the profile home's points row opens the page without extras
        ActivityIntegral page = Robolectric.buildActivity(ActivityIntegral.class,
                new Intent(app, ActivityIntegral.class)).setup().get();
        ListView records = page.findViewById(R.id.integral_list);
        waitFor("the records", () -> records.getAdapter() != null);
        assertEquals("860", text(page, R.id.integral_total));
        assertEquals("金卡会员", text(page, R.id.integral_level));
        assertEquals("已使用 200", text(page, R.id.integral_used));
        assertEquals(2, records.getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.integral_tip).getVisibility());

        signInWithAnEmptyWallet();
        ActivityIntegral none = Robolectric.buildActivity(ActivityIntegral.class,
                new Intent(app, ActivityIntegral.class)).setup().get();
        ListView empty = none.findViewById(R.id.integral_list);
        waitFor("the records", () -> empty.getAdapter() != null);
        assertEquals("0", text(none, R.id.integral_total));
        assertEquals(View.VISIBLE, none.findViewById(R.id.integral_tip).getVisibility());
    }
}
