package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.utils.SchemeRouter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Chauffeur orders: the list with its tabs (as the profile home's row opens it), the detail, a cancel. */
@RunWith(RobolectricTestRunner.class)
public class ChauffeurOrdersTest extends AppTest {

    @Before
    public void signInWithTheSeededOrders() throws Exception {
        HomeTest.signIn();
        server.store().myself.put("orders", Store.load(BackendServer.DEFAULT_DATA).myself.get("orders"));
    }

    @Test
    public void theListShowsBothTabsTheDetailOpensAndABookedOrderIsCancelled() {
        ActivityDriveOrderList screen = Robolectric.buildActivity(ActivityDriveOrderList.class,
                new Intent(app, ActivityDriveOrderList.class)).setup().get();
        ListView list = screen.findViewById(R.id.drive_order_list);
        TextView count = screen.findViewById(R.id.drive_order_count);
        waitFor("the orders", () -> list.getAdapter().getCount() == 2);
        assertEquals("全部(2)", count.getText().toString());
        assertEquals("进行中(1)", ((TextView) screen.findViewById(R.id.drive_order_tab_ongoing)).getText().toString());
        View booked = list.getAdapter().getView(0, null, list);
        assertEquals("望京 → 北京南站", ((TextView) booked.findViewById(R.id.drive_item_address)).getText().toString());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.drive_item_action).getVisibility());

        screen.findViewById(R.id.drive_order_tab_ongoing).performClick();
        waitFor("the ongoing orders", () -> list.getAdapter().getCount() == 1);

        list.getAdapter().getView(0, null, list).findViewById(R.id.drive_item_layout).performClick();
        ShadowActivity.IntentForResult toDetail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivityDaiDrivingOrderDetail.class.getName(), toDetail.intent.getComponent().getClassName());
        ActivityDaiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityDaiDrivingOrderDetail.class, toDetail.intent)
                .setup().get();
        TextView state = detail.findViewById(R.id.dai_status);
        waitFor("the order", () -> "已预订".equals(state.getText().toString()));
        assertEquals("合计：¥98", ((TextView) detail.findViewById(R.id.dai_total)).getText().toString());

        detail.findViewById(R.id.dai_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitFor("the detail to close", detail::isFinishing);
        assertEquals("5", MyOrdersTest.serverOrder("5002").optString("status"));
        shadowOf(screen).receiveResult(toDetail.intent, Activity.RESULT_OK, null);
        waitFor("the list to reload", () -> "进行中(0)".equals(count.getText().toString()));
    }

    @Test
    public void theListPagesInTheNextTenAtItsEnd() throws Exception {
        JSONArray orders = server.store().myself.optJSONArray("orders");
        for (int i = 0; i < 10; i++) {
            orders.put(new JSONObject(MyOrdersTest.serverOrder("5001").toString()).put("orderId", "8" + i));
        }
        ActivityDriveOrderList screen = Robolectric.buildActivity(ActivityDriveOrderList.class,
                new Intent(app, ActivityDriveOrderList.class)).setup().get();
        ListView list = screen.findViewById(R.id.drive_order_list);
        waitFor("the first page", () -> list.getAdapter().getCount() == 10);
        list.setSelection(9);
        waitFor("the second page", () -> list.getAdapter().getCount() == 12);
        assertEquals("国贸 → 首都机场T3", ((TextView) list.getAdapter().getView(11, null, list)
                .findViewById(R.id.drive_item_address)).getText().toString());
    }

    @Test
    public void theDrivingOrderLinkOpensTheDetailOfAFinishedOrderWithoutCancel() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=driving_order_detail&param=5001");
        Intent linked = shadowOf(from).getNextStartedActivity();
        ActivityDaiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityDaiDrivingOrderDetail.class, linked)
                .setup().get();
        TextView driver = detail.findViewById(R.id.dai_driver_name);
        waitFor("the order", () -> "王师傅".equals(driver.getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.dai_cancel).getVisibility());
    }
}
