package com.ixratia.activity.freeride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.activity.myself.ActivityShortLeaseOrderList;
import com.ixratia.activity.myself.MyOrdersTest;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.CarModel;
import com.ixratia.paycenter.BankCardVerifyPage;
import com.ixratia.paycenter.FragmentPayCenter;
import com.ixratia.share.ActivityShared;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Free ride from the home's button: the paged cars, a day's cars, a car, its reservation, the order, the pay step and share, and its pay from the order list. */
@RunWith(RobolectricTestRunner.class)
public class FreeRideTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    private ListView carList(ActivityFreeMain main) {
        return (ListView) main.findViewById(R.id.free_list);
    }

    @Test
    public void theCarsArePagedAndADayWithoutCarsSaysSo() throws Exception {
        int free = 0;
        JSONArray cars = server.store().freeride.getJSONArray("cars");
        for (int i = 0; i < cars.length(); i++) free += cars.getJSONObject(i).has("holder") ? 0 : 1;
        int open = free;
        ActivityFreeMain main = Robolectric.buildActivity(ActivityFreeMain.class, new Intent()).setup().get();
        ListView list = carList(main);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals(View.VISIBLE, main.findViewById(R.id.free_list_more).getVisibility());
        main.findViewById(R.id.free_list_more).performClick();
        waitFor("the second page", () -> list.getAdapter().getCount() == open);
        assertEquals(View.GONE, main.findViewById(R.id.free_list_more).getVisibility());

        // the day FreeCarDateTask asks for: only that day's cars
        String day = LocalDate.now().plusDays(2).toString();
        ActivityQueryCarList query = Robolectric.buildActivity(ActivityQueryCarList.class,
                new Intent().putExtra("take_date", day)).setup().get();
        ListView dayList = (ListView) query.findViewById(R.id.free_query_list);
        waitFor("the day's cars", () -> dayList.getAdapter().getCount() == 4);
        assertEquals(day + " 可选车辆", text(query, R.id.free_query_title));
        ActivityQueryCarList none = Robolectric.buildActivity(ActivityQueryCarList.class,
                new Intent().putExtra("take_date", LocalDate.now().plusDays(5).toString())).setup().get();
        waitFor("the empty tip", () -> dialogShows(app.getString(R.string.free_car_query_empty_tip)));
        assertEquals(0, ((ListView) none.findViewById(R.id.free_query_list)).getAdapter().getCount());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgainAndTheListStays() {
        ActivityFreeMain main = Robolectric.buildActivity(ActivityFreeMain.class, new Intent()).setup().get();
        ListView list = carList(main);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        int port = server.port();
        server.stop();
        try {
            main.findViewById(R.id.free_list_more).performClick();
            waitFor("the failure", () -> main.findViewById(R.id.free_list_loading).getVisibility() == View.GONE);
            assertEquals(View.GONE, main.findViewById(R.id.free_list_empty).getVisibility());
            assertEquals(10, list.getAdapter().getCount());
        } finally {
            server = BackendServer.start(BackendServer.DEFAULT_DATA, port);
        }
        main.findViewById(R.id.free_list_more).performClick();
        waitFor("the second page", () -> list.getAdapter().getCount() > 10);
    }

    @Test
    public void aCarIsReservedOrderedAndPaidForOnTheSuccessScreen() throws Exception {
        HomeTest.signIn();
        ActivityFreeMain main = Robolectric.buildActivity(ActivityFreeMain.class, new Intent()).setup().get();
        ListView list = carList(main);
        waitFor("the cars", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent toCar = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityFreeCarInfo.class.getName(), toCar.getComponent().getClassName());

        ActivityFreeCarInfo info = Robolectric.buildActivity(ActivityFreeCarInfo.class, toCar).setup().get();
        assertEquals("大众朗逸 1.6L 自动", text(info, R.id.free_info_name));
        assertEquals("¥1", text(info, R.id.free_info_price));
        info.findViewById(R.id.free_info_confirm).performClick();
        waitFor("the reservation", () -> shadowOf(info).peekNextStartedActivity() != null);
        JSONObject car = server.store().freeride.getJSONArray("cars").getJSONObject(0);
        assertEquals("reserved", car.getString("state"));

        ActivityFreeOrder order = Robolectric.buildActivity(ActivityFreeOrder.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor("the quote", () -> order.findViewById(R.id.animation_layout).getVisibility() == View.GONE);
        assertEquals("合计 ¥31", ((TextView) ((ViewGroup) order.findViewById(R.id.free_order_detail)).getChildAt(0)).getText().toString());
        ViewGroup lines = (ViewGroup) order.findViewById(R.id.free_order_options);
        assertEquals(2, lines.getChildCount());
        lines.getChildAt(1).performClick();
        waitFor("the line's explanation", () -> dialogShows("含车损及第三者责任险"));
        // tapped again while the order is on its way: one order, and the success screen
        order.findViewById(R.id.free_order_submit).performClick();
        for (int i = 0; i < 500 && !server.log().contains("order/submit"); i++) Thread.sleep(10);
        order.findViewById(R.id.free_order_submit).performClick();
        waitFor("the order", order::isFinishing);
        assertEquals(1, server.log().stream().filter("order/submit"::equals).count());

        JSONArray orders = server.store().freeride.getJSONArray("orders");
        JSONObject held = orders.getJSONObject(orders.length() - 1);
        assertEquals("13800000000", held.getString("phone"));
        assertEquals(101, held.getInt("carId"));
        assertEquals("ordered", car.getString("state"));
        ActivityFreeDriveOrderSuccess success = Robolectric.buildActivity(ActivityFreeDriveOrderSuccess.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals("订单已提交，订单号" + held.getString("orderNo"), text(success, R.id.free_success_no));
        assertEquals("合计 ¥31", text(success, R.id.free_success_total));
        assertTrue(success.getSupportFragmentManager().findFragmentById(R.id.free_pay_fragment) instanceof FragmentPayCenter);
        assertEquals(held.getString("orderId"), success.getOrderId());
        // a pay row pays this order and its amount; the share row shares it
        success.findViewById(R.id.pay_quick_money).performClick();
        waitFor("the quick pay", () -> shadowOf(success).peekNextStartedActivity() != null);
        Intent toQuickPay = shadowOf(success).getNextStartedActivity();
        assertEquals(BankCardVerifyPage.class.getName(), toQuickPay.getComponent().getClassName());
        assertEquals(held.getString("orderId"), toQuickPay.getStringExtra("orderId"));
        assertEquals("31", toQuickPay.getStringExtra("costFee"));
        success.findViewById(R.id.free_success_share).performClick();
        Intent toShare = shadowOf(success).getNextStartedActivity();
        assertEquals(ActivityShared.class.getName(), toShare.getComponent().getClassName());
        assertEquals(held.getLong("orderId"), toShare.getLongExtra("branchId", 0));

        // the user's free-ride orders: the row's pay hands on the amount
        ActivityShortLeaseOrderList mine = MyOrdersTest.openList("freedrive");
        ListView rows = mine.findViewById(R.id.order_list);
        waitFor("the user's orders", () -> rows.getAdapter().getCount() > 0);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.orderState).performClick();
        Intent toPay = shadowOf(mine).getNextStartedActivity();
        assertEquals(held.getString("orderId"), toPay.getStringExtra("order_id"));
        assertEquals("31", toPay.getStringExtra("cost_fee"));

        // the car is off the public list and on the user's own
        ActivityFreeMain again = Robolectric.buildActivity(ActivityFreeMain.class, new Intent()).setup().get();
        ListView rest = carList(again);
        waitFor("the cars left", () -> rest.getAdapter().getCount() == 10);
        assertEquals(102, ((CarModel) rest.getAdapter().getItem(0)).id);
        again.findViewById(R.id.free_main_tab_follow).performClick();
        waitFor("the user's cars", () -> text(again, R.id.follow_count).equals("我的车辆 1 辆"));

        // signed out, the car held by the user shows as taken
        ZuCheApp.getInstance().clearLoginUser();
        ActivityFreeCarInfo taken = Robolectric.buildActivity(ActivityFreeCarInfo.class, toCar).setup().get();
        waitFor("the car taken", () -> text(taken, R.id.free_info_address).equals("该车辆已被预订"));
        assertFalse(taken.findViewById(R.id.free_info_confirm).isEnabled());
    }
}
