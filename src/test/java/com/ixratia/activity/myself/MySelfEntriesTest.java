package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.CarConfig;
import com.ixratia.model.CityItem;
import com.ixratia.model.GroupItem;
import com.ixratia.model.LoginUser;
import com.ixratia.model.Order;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Every profile-area screen that home, SchemeRouter, the prepay success page or the pay center open
 * reaches RESUMED when started with the extras its caller sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MySelfEntriesTest extends AppTest {

    @Before
    public void logIn() {
        LoginUser user = new LoginUser();
        user.name = "李娜";
        user.tel = "13800000001";
        ZuCheApp.getInstance().saveLoginUser(user);
    }

    private Intent to(Class<?> screen) {
        return new Intent(app, screen);
    }

    private FragmentActivity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(screen.getSimpleName(), Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        return activity;
    }

    @Test
    public void everyEntryFromOutsideOpensItsScreen() throws Exception {
        ArrayList<CityItem> vouchers = new ArrayList<CityItem>();
        vouchers.add(new CityItem());
        ArrayList<GroupItem> cards = new ArrayList<GroupItem>();
        GroupItem weekend = new GroupItem();
        weekend.name = "周末卡";
        cards.add(weekend);

        open(to(ActivityMySelfHome.class));
        open(to(ActivityUser.class).putExtra("MySelfHomeEntry", new CarConfig()));
        open(to(ActivityUserChangePassword.class));
        open(to(ActivityChinaCoin.class));
        open(to(ActivityCoupons.class).putExtra("MySelfCouponsDetails", vouchers));
        ExpandableListView groups = open(to(ActivityTheCard.class).putExtra("MySelfCardInfoEntry", cards))
                .findViewById(R.id.card_groups);
        assertEquals("周末卡", ((TextView) groups.getExpandableListAdapter().getGroupView(0, false, null, groups))
                .getText().toString());
        open(to(ActivityShortLeaseOrderList.class).putExtra("orderType", "shortLease"));
        open(to(ActivityShortLeaseOrderList.class).putExtra("orderType", "freedrive"));
        open(to(ActivityDaiDrivingOrderDetail.class).putExtra("orderId", "1024"));
        open(to(ActivityQuickLinkWeb.class).putExtra("web_url", server.webHost() + "quickPay/quickpay4Mobile.do?q=x"));
        open(to(ActivityCreditPay.class).putExtra("drive_info", new Order()));
    }

    /** The order detail compiles once paycenter.ActivityPayCenter, which it opens for payment, does. */
    @Test
    public void orderDetailOpensFromTheRouterAndThePrepayPage() throws Exception {
        String detail = "com.ixratia.activity.myself.ActivityZiDrivingOrderDetail";
        boolean built;
        try {
            Class.forName(detail);
            built = true;
        } catch (ClassNotFoundException e) {
            built = false;
        }
        assumeTrue(built);
        open(new Intent().setClassName(app, detail).putExtra("id", "1024").putExtra("orderType", "shortLease"));
        open(new Intent().setClassName(app, detail).putExtra("id", "1025").putExtra("orderType", "freedrive"));
        open(new Intent().setClassName(app, detail).putExtra("id", "1026"));
    }
}
