package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.paycenter.ActivityPayCenter;

import com.ixratia.utils.SchemeRouter;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the lists the home and the links open, the status filter, the details, cancel and pay. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends AppTest {

    @Before
    public void signInWithTheSeededOrders() throws Exception {
        HomeTest.signIn();
        server.store().myself.put("orders", Store.load(BackendServer.DEFAULT_DATA).myself.get("orders"));
    }

    static JSONObject serverOrder(String id) {
        JSONArray all = server.store().myself.optJSONArray("orders");
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optString("orderId").equals(id)) return all.optJSONObject(i);
        throw new AssertionError("no order " + id);
    }

    /** The list as the home's orders button and the order_list link open it. */
    public static ActivityShortLeaseOrderList openList(String type) {
        return Robolectric.buildActivity(ActivityShortLeaseOrderList.class,
                new Intent().putExtra("orderType", type)).setup().get();
    }

    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    static Intent next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertTrue("nothing was started", intent != null);
        return intent;
    }

    @Test
    public void theListShowsTheUsersOrdersFiltersByStatusAndOpensTheDetail() {
        ActivityShortLeaseOrderList screen = openList("shortLease");
        ListView list = screen.findViewById(R.id.order_list);
        TextView count = screen.findViewById(R.id.order_list_count);
        waitFor("the orders", () -> list.getAdapter().getCount() == 3);
        assertEquals("短租订单(3)", count.getText().toString());
        // newest first
        assertEquals("订单号：SL20261215002", ((TextView) row(list, 0).findViewById(R.id.orderNumber)).getText().toString());
        // each store opens its own detail; a door delivery has no store to open
        row(list, 0).findViewById(R.id.goto_get_store).performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        row(list, 1).findViewById(R.id.goto_get_store).performClick();
        assertEquals(11, ((RouteRequest) next(screen).getSerializableExtra("store_info")).pageNo);
        row(list, 1).findViewById(R.id.goto_return_store).performClick();
        Intent store = next(screen);
        assertEquals(ActivityStoreDetail.class.getName(), store.getComponent().getClassName());
        assertEquals("首都机场店", ((RouteRequest) store.getSerializableExtra("store_info")).cityName);

        screen.findViewById(R.id.order_list_filter).performClick();
        ListView filters = screen.findViewById(R.id.order_list_filter_list);
        waitFor("the status filter", () -> filters.getAdapter() != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.order_list_mask).getVisibility());
        assertEquals("已预订", ((TextView) filters.getAdapter().getView(2, null, filters)).getText().toString());
        filters.performItemClick(filters.getAdapter().getView(2, null, filters), 2, 2);
        waitFor("the booked orders", () -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.order_list_mask).getVisibility());
        assertEquals("短租订单(1)", count.getText().toString());

        row(list, 0).findViewById(R.id.relativeLayout_order).performClick();
        Intent detail = next(screen);
        assertEquals(ActivityZiDrivingOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("2002", detail.getStringExtra("id"));
    }

    @Test
    public void theListPagesInTheNextTenAtItsEnd() throws Exception {
        JSONArray orders = server.store().myself.optJSONArray("orders");
        for (int i = 0; i < 12; i++) {
            orders.put(new JSONObject(serverOrder("2001").toString()).put("orderId", "9" + i).put("orderNumber", "SL2026120900" + i));
        }
        ActivityShortLeaseOrderList screen = openList("shortLease");
        ListView list = screen.findViewById(R.id.order_list);
        waitFor("the first page", () -> list.getAdapter().getCount() == 10);
        assertEquals("短租订单(15)", ((TextView) screen.findViewById(R.id.order_list_count)).getText().toString());
        list.setSelection(9);
        waitFor("the second page", () -> list.getAdapter().getCount() == 15);
        assertEquals("订单号：SL20261201001", ((TextView) row(list, 14).findViewById(R.id.orderNumber)).getText().toString());
    }

    @Test
    public void aKeywordKeepsTheOrdersWhoseNumberOrCarHoldsIt() {
        ActivityShortLeaseOrderList screen = openList("shortLease");
        ListView list = screen.findViewById(R.id.order_list);
        waitFor("the orders", () -> list.getAdapter().getCount() == 3);
        ActivityShortLeaseOrderList.access$4000(screen, "卡罗拉");
        screen.refreshList();
        waitFor("the orders with the keyword", () -> list.getAdapter().getCount() == 1);
        assertEquals("订单号：SL20261215001", ((TextView) row(list, 0).findViewById(R.id.orderNumber)).getText().toString());
    }

    @Test
    public void aBookedOrderIsCancelledFromItsDetailAndTheListReloads() {
        ActivityShortLeaseOrderList screen = openList("shortLease");
        ListView list = screen.findViewById(R.id.order_list);
        waitFor("the orders", () -> list.getAdapter().getCount() == 3);
        row(list, 0).findViewById(R.id.relativeLayout_order).performClick();
        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class, next(screen))
                .setup().get();
        TextView state = detail.findViewById(R.id.order_state);
        waitFor("the order", () -> "已预订".equals(state.getText().toString()));
        assertEquals("别克", ((TextView) detail.findViewById(R.id.car_brand)).getText().toString());
        assertEquals("北京 朝阳区建国路88号", ((TextView) detail.findViewById(R.id.get_car_store)).getText().toString());

        detail.findViewById(R.id.cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitFor("the detail to close", detail::isFinishing);
        assertEquals("5", serverOrder("2002").optString("status"));
        waitFor("the list to reload", () -> "已取消".equals(
                ((TextView) row(list, 0).findViewById(R.id.orderState)).getText().toString()));
    }

    @Test
    public void aFreeRideOrderOpensItsOwnDetailFromItsListAndItsLinkAndIsCancelled() throws Exception {
        ActivityShortLeaseOrderList screen = openList("freedrive");
        ListView list = screen.findViewById(R.id.order_list);
        waitFor("the free-ride orders", () -> list.getAdapter().getCount() == 1);
        assertEquals("享自由订单(1)", ((TextView) screen.findViewById(R.id.order_list_count)).getText().toString());
        row(list, 0).findViewById(R.id.relativeLayout_order).performClick();
        Intent toDetail = next(screen);
        assertEquals(ActivityFreeDrivingOrderDetail.class.getName(), toDetail.getComponent().getClassName());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=free_drive_order_detail&param="
                + URLEncoder.encode("{\"freeDriveOrderId\":3001}", "UTF-8"));
        Intent linked = next(from);
        assertEquals(ActivityFreeDrivingOrderDetail.class.getName(), linked.getComponent().getClassName());
        assertEquals("3001", linked.getStringExtra("id"));

        ActivityFreeDrivingOrderDetail detail = Robolectric.buildActivity(ActivityFreeDrivingOrderDetail.class, toDetail)
                .setup().get();
        TextView number = detail.findViewById(R.id.order_num);
        waitFor("the order", () -> "FD20261214001".equals(number.getText().toString()));
        detail.findViewById(R.id.cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitFor("the detail to close", detail::isFinishing);
        assertEquals("5", serverOrder("3001").optString("status"));
    }

    @Test
    public void aDetailOpensForACarWithoutTypeAndAFeeWithoutAmount() throws Exception {
        serverOrder("2001").put("carModel", "丰田/").getJSONArray("feeList")
                .put(new JSONObject().put("title", "异地还车费").put("amount", "").put("priceDesc", "").put("level", 1));
        serverOrder("3001").put("carModel", "日产/");
        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class,
                new Intent().putExtra("id", "2001").putExtra("orderType", "shortLease")).setup().get();
        waitFor("the order", () -> "丰田".equals(((TextView) detail.findViewById(R.id.car_brand)).getText().toString()));
        assertEquals("", ((TextView) detail.findViewById(R.id.car_type)).getText().toString());
        ActivityFreeDrivingOrderDetail free = Robolectric.buildActivity(ActivityFreeDrivingOrderDetail.class,
                new Intent().putExtra("id", "3001").putExtra("orderType", "freedrive")).setup().get();
        waitFor("the free-ride order", () -> "日产".equals(((TextView) free.findViewById(R.id.car_brand)).getText().toString()));
    }

    @Test
    public void aDiscountInTheFeeDetailKeepsItsMinusSign() throws Exception {
        serverOrder("2001").getJSONArray("feeList")
                .put(new JSONObject().put("title", "优惠券").put("amount", "-20").put("priceDesc", "-20").put("level", 2));
        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class,
                new Intent().putExtra("id", "2001").putExtra("orderType", "shortLease")).setup().get();
        LinearLayout fees = detail.findViewById(R.id.add_fee_layout);
        waitFor("the fees", () -> fees.getChildCount() == 3);
        assertEquals(" -¥20", ((TextView) fees.getChildAt(2).findViewById(R.id.fee_title_pricedesc2)).getText().toString());
    }

    @Test
    public void anOrderInUseOrFinishedCannotBeCancelled() {
        // the server refuses: the detail stays open and the order keeps its state
        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class,
                new Intent().putExtra("id", "1024").putExtra("orderType", "shortLease")).setup().get();
        TextView state = detail.findViewById(R.id.order_state);
        waitFor("the order", () -> "已完成".equals(state.getText().toString()));
        detail.requestOrderStatus();
        waitFor("the refusal", () -> server.log().stream().anyMatch(l -> l.contains("order/cancel")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("4", serverOrder("1024").optString("status"));
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void anOrderToPayGoesToThePayCenterFromTheListAndTheDetail() {
        ActivityShortLeaseOrderList screen = openList("shortLease");
        ListView list = screen.findViewById(R.id.order_list);
        waitFor("the orders", () -> list.getAdapter().getCount() == 3);
        row(list, 1).findViewById(R.id.orderState).performClick();
        Intent pay = next(screen);
        assertEquals(ActivityPayCenter.class.getName(), pay.getComponent().getClassName());
        assertEquals("2001", pay.getStringExtra("order_id"));

        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class,
                new Intent().putExtra("id", "2001").putExtra("orderType", "shortLease")).setup().get();
        TextView need = detail.findViewById(R.id.order_need_price);
        waitFor("the amount to pay", () -> "¥420".equals(need.getText().toString()));
        detail.findViewById(R.id.goto_pay_order).performClick();
        pay = next(detail);
        assertEquals(ActivityPayCenter.class.getName(), pay.getComponent().getClassName());
        assertEquals("420", pay.getStringExtra("cost_fee"));
    }
}
