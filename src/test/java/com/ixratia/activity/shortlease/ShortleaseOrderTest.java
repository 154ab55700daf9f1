package com.ixratia.activity.shortlease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.paycenter.ActivityPayCenter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** After the booking form: the car list, the services, the confirmation with the server's quote, the order. */
@RunWith(RobolectricTestRunner.class)
public class ShortleaseOrderTest extends AppTest {

    /** The form with one store for both sides and its default times (tomorrow, two days), Next: the car list's intent. */
    private Intent bookingToCars() {
        ActivityController<ShortleaseMainActivity> form = Robolectric.buildActivity(ShortleaseMainActivity.class, new Intent()).setup();
        ShortleaseBookingTest.pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "北京站门店");
        ShortleaseBookingTest.pickStore(form, R.id.return_car_dept_id, "RETURN_DEPT_TYPE", "北京站门店");
        form.get().findViewById(R.id.shortlease_bottom_next).performClick();
        return next(form.get(), VehicletListActivity.class);
    }

    private static Intent next(Activity a, Class<?> screen) {
        waitFor(screen.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The rows the list shows now, laid out as on screen. */
    private static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /** The filter page of that kind, once the filter panel is open. */
    private static View filterPage(VehicletListActivity cars, Class<?> kind) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FilterFragment filter = (FilterFragment) cars.getSupportFragmentManager().findFragmentByTag("filter");
        for (android.support.v4.app.Fragment page : filter.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) return page.getView();
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JSONArray orders() {
        return server.store().shortlease.optJSONArray("orders");
    }

    @Test
    public void aCarFilteredAndSortedWithServicesIsConfirmedAtTheServersPriceAndOrderedOnce() {
        HomeTest.signIn();
        VehicletListActivity cars = open(VehicletListActivity.class, bookingToCars());
        ListView list = cars.findViewById(R.id.vehicle_list);
        waitFor("the cars", () -> list.getAdapter().getCount() == 4);
        // cheapest first; a car without stock says so
        assertEquals("丰田卡罗拉", text(row(list, 0), R.id.vehicle_item_name));
        assertEquals(app.getString(R.string.vehicle_sold_out), text(row(list, 3), R.id.vehicle_item_stock));
        // filter: automatic gearbox only (the filter's first page), then dearest first
        cars.findViewById(R.id.vehicle_filter_layout).performClick();
        ListView gearboxes = filterPage(cars, FilterCarFragment.class).findViewById(R.id.filter_page_list);
        waitFor("the gearbox and seat options", () -> gearboxes.getAdapter().getCount() == 4);
        assertEquals("自动 (3)", text(row(gearboxes, 1), R.id.filter_item_name));
        shadowOf(gearboxes).performItemClick(1);
        waitFor("the automatic cars", () -> list.getAdapter().getCount() == 3);
        cars.findViewById(R.id.vehicle_sort_layout).performClick();
        assertEquals("宝马3系", text(row(list, 0), R.id.vehicle_item_name));
        // and 150-300 a day (the second page), and the brand 大众 (the third, under its initial)
        cars.findViewById(R.id.vehicle_filter_layout).performClick();
        ListView prices = filterPage(cars, FilterCarPriceFragment.class).findViewById(R.id.filter_page_list);
        waitFor("the price ranges", () -> prices.getAdapter().getCount() == 3);
        shadowOf(prices).performItemClick(1);
        waitFor("the cars of that price", () -> list.getAdapter().getCount() == 1);
        cars.findViewById(R.id.vehicle_filter_layout).performClick();
        ListView brands = filterPage(cars, FilterCarBrandsFragment.class).findViewById(R.id.filter_brand_list);
        waitFor("the brands", () -> brands.getAdapter().getCount() == 4);
        assertEquals("大众", ((com.ixratia.model.OrderDetails.OrderFee) brands.getAdapter().getItem(2)).title);
        shadowOf(brands).performItemClick(2);
        waitFor("the filter applied", () -> cars.findViewById(R.id.vehicle_filter_panel).getVisibility() == View.GONE);
        waitFor("the car", () -> list.getAdapter().getCount() == 1);
        assertEquals("大众朗逸", text(row(list, 0), R.id.vehicle_item_name));
        assertEquals("2天共¥300", text(row(list, 0), R.id.vehicle_item_total));
        row(list, 0).performClick();

        SelectServiceActivity services = open(SelectServiceActivity.class, next(cars, SelectServiceActivity.class));
        ListView options = services.findViewById(R.id.service_list);
        waitFor("the services", () -> options.getAdapter() != null && options.getAdapter().getCount() == 3);
        row(options, 0).performClick();
        row(options, 1).performClick();
        // two at most
        row(options, 2).performClick();
        waitFor("the limit", () -> app.getString(R.string.service_limit, 2).equals(ShadowToast.getTextOfLatestToast()));
        // rent 150 x 2 days, insurance 50 x 2, child seat 20 x 2
        assertEquals("合计 ¥440", text(services.getWindow().getDecorView(), R.id.service_total));
        services.findViewById(R.id.service_confirm).performClick();

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, next(services, ConfirmOrderActivity.class));
        waitFor("the server's quote", () -> text(confirm.getWindow().getDecorView(), R.id.order_total).contains("440"));
        assertEquals("大众朗逸", text(confirm.getWindow().getDecorView(), R.id.car_title));
        // the take store's row opens its detail
        confirm.findViewById(R.id.get_car_location).performClick();
        Intent toStore = next(confirm, com.ixratia.activity.store.detail.ActivityStoreDetail.class);
        assertEquals(101, ((com.ixratia.model.RouteRequest) toStore.getSerializableExtra("store_info")).pageNo);
        int before = orders().length();
        confirm.findViewById(R.id.confirm_bottom_next).performClick();
        confirm.findViewById(R.id.confirm_bottom_next).performClick();
        Intent toResult = next(confirm, PrepayOrderSuccessActivity.class);
        assertEquals(before + 1, orders().length());
        JSONObject order = orders().optJSONObject(before);
        assertEquals(440, order.optInt("total"));
        assertEquals("1,2", order.optString("optionIds"));
        assertEquals("13800000000", order.optString("phone"));

        PrepayOrderSuccessActivity result = open(PrepayOrderSuccessActivity.class, toResult);
        assertEquals(order.optString("orderNo"), text(result.getWindow().getDecorView(), R.id.order_no));
        // the booking is done: its confirmation closed
        assertTrue(confirm.isFinishing());
        // and the user's order list shows it first
        ListView mine = com.ixratia.activity.myself.MyOrdersTest.openList("shortLease").findViewById(R.id.order_list);
        waitFor("the order list", () -> mine.getAdapter() != null && mine.getAdapter().getCount() > 0);
        assertEquals("订单号：" + order.optString("orderNo"), text(row(mine, 0), R.id.orderNumber));
    }

    @Test
    public void theOpenFilterIsBuiltAgainWhenTheCarListIs() {
        ActivityController<VehicletListActivity> cars = Robolectric.buildActivity(VehicletListActivity.class, bookingToCars()).setup();
        cars.get().findViewById(R.id.vehicle_filter_layout).performClick();
        filterPage(cars.get(), FilterCarFragment.class);
        // turned, the screen and the filter's pages are built again from their saved state
        cars.recreate();
        ListView brands = filterPage(cars.get(), FilterCarBrandsFragment.class).findViewById(R.id.filter_brand_list);
        waitFor("the brands", () -> brands.getAdapter().getCount() == 4);
    }

    /** The car in that row of the list (cheapest first), no services, confirmed at the server's total; the result screen's intent. */
    private Intent order(int row, String total, Class<?> result) {
        HomeTest.signIn();
        VehicletListActivity cars = open(VehicletListActivity.class, bookingToCars());
        ListView list = cars.findViewById(R.id.vehicle_list);
        waitFor("the cars", () -> list.getAdapter().getCount() == 4);
        row(list, row).performClick();
        SelectServiceActivity services = open(SelectServiceActivity.class, next(cars, SelectServiceActivity.class));
        waitFor("the services", () -> ((ListView) services.findViewById(R.id.service_list)).getAdapter() != null);
        services.findViewById(R.id.service_confirm).performClick();
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, next(services, ConfirmOrderActivity.class));
        waitFor("the server's quote", () -> text(confirm.getWindow().getDecorView(), R.id.order_total).contains(total));
        confirm.findViewById(R.id.confirm_bottom_next).performClick();
        return next(confirm, result);
    }

    @Test
    public void aCarToPayNowGoesToThePayCenterAndOneTheStoreConfirmsToItsOrder() {
        // the special-price car is paid at once
        ShortleasePaymentSuccessActivity pay = open(ShortleasePaymentSuccessActivity.class, order(0, "240", ShortleasePaymentSuccessActivity.class));
        pay.findViewById(R.id.order_result_button).performClick();
        Intent toPay = next(pay, ActivityPayCenter.class);
        JSONObject order = orders().optJSONObject(orders().length() - 1);
        assertEquals(order.optString("orderId"), toPay.getStringExtra("order_id"));
        assertEquals("240", toPay.getStringExtra("cost_fee"));

        // the van waits for the store: its order is one tap away
        Intent submitted = order(2, "640", ShortRentOrderSubmitActivity.class);
        assertEquals("SHORT_RENT_SELF", submitted.getStringExtra("type"));
        ShortRentOrderSubmitActivity done = open(ShortRentOrderSubmitActivity.class, submitted);
        order = orders().optJSONObject(orders().length() - 1);
        assertTrue(text(done.getWindow().getDecorView(), R.id.order_result_note).contains(order.optString("orderNo")));
        done.findViewById(R.id.order_result_button).performClick();
        assertEquals(order.optString("orderId"), next(done, com.ixratia.activity.myself.ActivityZiDrivingOrderDetail.class).getStringExtra("id"));
    }

    @Test
    public void anotherStoreOfTheCityTakesTheBookingOnToTheServices() {
        // nothing in the app starts this screen yet: its manifest entry with the booking it reads
        com.ixratia.model.BookingDetail booking = (com.ixratia.model.BookingDetail) bookingToCars().getSerializableExtra("order_info");
        ChangeStoreActivity change = open(ChangeStoreActivity.class, new Intent(app, ChangeStoreActivity.class).putExtra("car_info", booking));
        ListView stores = change.findViewById(R.id.change_store_list);
        // its own two, then the store list's four
        waitFor("the city's stores", () -> stores.getAdapter().getCount() == 6);
        assertEquals("西站店", text(row(stores, 1), R.id.change_store_item_name));
        row(stores, 1).performClick();
        change.findViewById(R.id.change_store_submit).performClick();
        com.ixratia.model.BookingDetail moved = (com.ixratia.model.BookingDetail) next(change, SelectServiceActivity.class).getSerializableExtra("car_info");
        assertEquals("12", moved.priceDetail.takeDeptId);
        assertEquals("12", moved.priceDetail.returnDeptId);

        // the package lease's store change does the same (with a booking of its own)
        booking = (com.ixratia.model.BookingDetail) bookingToCars().getSerializableExtra("order_info");
        assertEquals("101", booking.priceDetail.takeDeptId);
        SpecialChangeStoreActivity special = open(SpecialChangeStoreActivity.class, new Intent(app, SpecialChangeStoreActivity.class).putExtra("car_info", booking));
        ListView specialStores = special.findViewById(R.id.change_store_list);
        waitFor("the city's stores", () -> specialStores.getAdapter().getCount() == 6);
        row(specialStores, 1).performClick();
        special.findViewById(R.id.change_store_submit).performClick();
        moved = (com.ixratia.model.BookingDetail) next(special, SelectServiceActivity.class).getSerializableExtra("car_info");
        assertEquals("12", moved.priceDetail.takeDeptId);
    }
}
