package com.ixratia.activity.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.b;
import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.activity.myself.ActivityDaiDrivingOrderDetail;
import com.ixratia.api.ListPanel;
import com.ixratia.paycenter.ActivityPayCenter;
import com.ixratia.paycenter.ActivityPayCenterWeb;
import com.ixratia.paycenter.ActivityPayResult;
import com.ixratia.third.spinnerwheel.AbstractWheel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChauffeurBookingTest extends AppTest {

    @After
    public void billingUnpaidAgain() {
        b.paid = false;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertTrue("nothing was started", intent != null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static ListView listFilled(Activity a, int id) {
        waitFor("the list", () -> a.findViewById(id) != null && ((ListView) a.findViewById(id)).getAdapter() != null
                && ((ListView) a.findViewById(id)).getAdapter().getCount() > 0);
        return a.findViewById(id);
    }

    /** Opens a wheel picker with a tap, turns its wheels to the indexes and confirms. */
    private static void pick(Activity a, int opener, int... indexes) {
        click(a, opener);
        waitFor("the picker", () -> a.findViewById(R.id.wheel_one) != null);
        int[] wheels = {R.id.wheel_one, R.id.wheel_two, R.id.wheel_three};
        for (int i = 0; i < indexes.length; i++) {
            ((AbstractWheel) a.findViewById(wheels[i])).setCurrentItem(indexes[i]);
        }
        click(a, R.id.wheel_sure);
        waitFor("the picker to close", () -> a.findViewById(R.id.wheel_one) == null);
    }

    /** The screen started for a result (it is also taken off the list of started screens). */
    private static Intent forResult(Activity a) {
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** From the home screen to the chauffeur services; the service at the position is tapped. */
    private Intent openService(int position) {
        ActivityIndex home = Robolectric.buildActivity(ActivityIndex.class).setup().get();
        click(home, R.id.main_chauffeur);
        ActivityDrivingDai services = open(ActivityDrivingDai.class, shadowOf(home).getNextStartedActivity());
        ListView list = listFilled(services, R.id.driving_dai_list);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("接机", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.driving_service_label)).getText());
        shadowOf(list).performItemClick(position);
        return shadowOf(services).getNextStartedActivity();
    }

    private ActivityFlightInfo openAirportService(int position) {
        ActivityFlightInfo flight = open(ActivityFlightInfo.class, openService(position));
        waitFor("the tabs", () -> flight.findViewById(R.id.flight_number_input) != null
                && flight.findViewById(R.id.flight_airport_start) != null);
        return flight;
    }

    @Test
    public void fromHomeAUserBooksAnAirportPickupSeesTheServersFeeAndPays() {
        HomeTest.signIn();
        ActivityFlightInfo flight = openAirportService(0);
        type(flight, R.id.flight_number_input, "ca1502");
        pick(flight, R.id.flight_number_date, 1);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("MM月dd日 E", Locale.getDefault()).format(tomorrow.getTime()), text(flight, R.id.flight_number_date));
        click(flight, R.id.flight_number_query);
        ListView flights = listFilled(flight, R.id.flight_info_list);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime());
        assertEquals(day + " 10:35 北京首都国际机场T3",
                ((TextView) flights.getAdapter().getView(0, null, flights).findViewById(R.id.flight_item_time)).getText());
        shadowOf(flights).performItemClick(0);

        ActivityUseCarInfo useCar = open(ActivityUseCarInfo.class, shadowOf(flight).getNextStartedActivity());
        assertEquals("北京首都国际机场T3", text(useCar, R.id.use_car_start));
        assertEquals("北京", text(useCar, R.id.use_car_city));
        assertTrue(text(useCar, R.id.use_car_time).endsWith("10:35"));
        click(useCar, R.id.use_car_end_layout);
        Intent toSearch = forResult(useCar);
        ActivitySearchLocation search = open(ActivitySearchLocation.class, toSearch);
        type(search, R.id.search_location_input, "国贸");
        click(search, R.id.search_location_button);
        shadowOf(listFilled(search, R.id.search_location_list)).performItemClick(0);
        assertTrue(search.isFinishing());
        shadowOf(useCar).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("国贸大厦", text(useCar, R.id.use_car_end));
        click(useCar, R.id.use_car_next);

        ActivityUserOtherInfo passenger = open(ActivityUserOtherInfo.class, shadowOf(useCar).getNextStartedActivity());
        assertEquals("13800000000", text(passenger, R.id.user_other_phone));
        type(passenger, R.id.user_other_name, "李娜");
        passenger.findViewById(R.id.user_other_female).findViewById(R.id.check_icon).performClick();
        assertFalse(((SzRadioButton) passenger.findViewById(R.id.user_other_male)).isChecked());
        click(passenger, R.id.user_other_submit);

        ActivityConfirmOrder confirm = open(ActivityConfirmOrder.class, shadowOf(passenger).getNextStartedActivity());
        assertEquals("李娜 女士", text(confirm, R.id.confirm_driver));
        // 20.4 km from the airport to the tower: 80 base + 71 at 3.5 per km
        waitFor("the estimate", () -> text(confirm, R.id.confirm_fee).equals("预估费151元（参考）"));
        assertEquals(2, ((ViewGroup) confirm.findViewById(R.id.confirm_fee_layout)).getChildCount());
        click(confirm, R.id.confirm_terms);
        click(confirm, R.id.confirm_submit);
        waitFor("the pay step", () -> shadowOf(confirm).peekNextStartedActivity() != null);

        JSONArray orders = server.store().drive.optJSONArray("orders");
        JSONObject held = orders.optJSONObject(orders.length() - 1);
        assertEquals("CA1502", held.optString("flightNo"));
        assertEquals("国贸大厦", held.optString("end"));
        assertEquals(day + " 10:35", held.optString("useTime"));
        assertEquals("李娜", held.optString("passenger"));
        assertEquals("151", held.optString("total"));
        assertEquals("unpaid", held.optString("state"));

        ActivityPayOrder pay = open(ActivityPayOrder.class, shadowOf(confirm).getNextStartedActivity());
        assertEquals("应付金额 ¥151", text(pay, R.id.pay_order_amount));
        click(pay, R.id.pay_union);
        Intent toWeb = shadowOf(pay).getNextStartedActivity();
        assertEquals(ActivityPayCenterWeb.class.getName(), toWeb.getComponent().getClassName());
        assertEquals(held.optString("orderId"), toWeb.getStringExtra("orderId"));
        assertEquals("151", toWeb.getStringExtra("cost_fee"));
        click(pay, R.id.pay_order_submit);
        Intent toPayCenter = forResult(pay);
        assertEquals(ActivityPayCenter.class.getName(), toPayCenter.getComponent().getClassName());
        assertEquals(held.optString("orderId"), toPayCenter.getStringExtra("order_id"));
        assertEquals("151", toPayCenter.getStringExtra("cost_fee"));

        // the test's own Alipay answer pays; back from the pay center the pay step goes on
        b.paid = true;
        ActivityPayCenter center = open(ActivityPayCenter.class, toPayCenter);
        click(center, R.id.pay_alipay);
        click(center, R.id.pay_confirm);
        waitFor("the result page", () -> shadowOf(center).peekNextStartedActivity() != null);
        assertEquals(ActivityPayResult.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        center.onBackPressed();
        shadowOf(pay).receiveResult(toPayCenter, shadowOf(center).getResultCode(), shadowOf(center).getResultIntent());
        ActivityOrderSuccess success = open(ActivityOrderSuccess.class, shadowOf(pay).getNextStartedActivity());
        assertEquals("订单号：" + held.optString("orderId"), text(success, R.id.order_success_no));
        click(success, R.id.order_success_confirm);
        Intent toDetail = shadowOf(success).getNextStartedActivity();
        assertEquals(ActivityDaiDrivingOrderDetail.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(held.optString("orderId"), toDetail.getStringExtra("orderId"));
        for (Activity step : new Activity[] {flight, useCar, passenger, confirm}) {
            assertTrue(step.getLocalClassName(), step.isFinishing());
        }
    }

    @Test
    public void anEmptyOrUnknownFlightNumberShowsItsMessage() {
        ActivityFlightInfo flight = openAirportService(0);
        click(flight, R.id.flight_number_query);
        waitFor("the empty-number message", () -> toastIs("请输入航班号"));
        type(flight, R.id.flight_number_input, "ZZ999");
        click(flight, R.id.flight_number_query);
        waitFor("the server's message", () -> toastIs("未查询到航班ZZ999，请核对航班号"));
        assertTrue(flight.findViewById(R.id.flight_info_list) == null);
    }

    @Test
    public void aNightDropOffAddsTheNightFeeAndTheFormsCheckTheirInput() {
        ActivityFlightInfo flight = openAirportService(1);
        assertEquals(1, flight.viewPager.getCurrentItem());
        waitFor("the first airport", () -> text(flight, R.id.flight_airport_start).equals("北京首都国际机场T3"));
        pick(flight, R.id.flight_airport_layout, 0);
        pick(flight, R.id.flight_airport_time_layout, 1, 23, 3);
        assertTrue(text(flight, R.id.flight_airport_end).endsWith("23:30"));
        click(flight, R.id.flight_airport_next);

        ActivityUseCarInfo useCar = open(ActivityUseCarInfo.class, shadowOf(flight).getNextStartedActivity());
        assertEquals("北京首都国际机场T3", text(useCar, R.id.use_car_end));
        assertFalse(useCar.findViewById(R.id.use_car_end_layout).isEnabled());
        click(useCar, R.id.use_car_next);
        waitFor("the missing-fields message", () -> toastIs("请填写出发地、目的地、城市和用车时间"));
        pick(useCar, R.id.use_car_city_layout, 0);
        assertEquals("北京市区", text(useCar, R.id.use_car_city));
        click(useCar, R.id.use_car_start_layout);
        Intent toSearch = forResult(useCar);
        ActivitySearchLocation search = open(ActivitySearchLocation.class, toSearch);
        type(search, R.id.search_location_input, "机场大道");
        click(search, R.id.search_location_button);
        waitFor("the empty note", () -> search.findViewById(R.id.search_location_empty_layout).getVisibility() == View.VISIBLE);
        type(search, R.id.search_location_input, "西站");
        click(search, R.id.search_location_button);
        shadowOf(listFilled(search, R.id.search_location_list)).performItemClick(0);
        shadowOf(useCar).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        click(useCar, R.id.use_car_next);

        ActivityUserOtherInfo passenger = open(ActivityUserOtherInfo.class, shadowOf(useCar).getNextStartedActivity());
        click(passenger, R.id.user_other_submit);
        waitFor("the name message", () -> toastIs("请输入乘车人姓名"));
        type(passenger, R.id.user_other_name, "王强");
        type(passenger, R.id.user_other_phone, "1380000");
        click(passenger, R.id.user_other_submit);
        waitFor("the phone message", () -> toastIs("请输入正确的手机号"));
        type(passenger, R.id.user_other_phone, "13911112222");
        click(passenger, R.id.user_other_submit);

        ActivityConfirmOrder confirm = open(ActivityConfirmOrder.class, shadowOf(passenger).getNextStartedActivity());
        // 30.2 km from the station to the airport: 80 base + 106 + 30 after 23:00
        waitFor("the estimate", () -> text(confirm, R.id.confirm_fee).equals("预估费216元（参考）"));
        assertEquals(3, ((ViewGroup) confirm.findViewById(R.id.confirm_fee_layout)).getChildCount());
        int held = server.store().drive.optJSONArray("orders").length();
        click(confirm, R.id.confirm_submit);
        waitFor("the terms message", () -> toastIs("请先同意专车服务条款"));
        // signed out: the server asks for the login first
        click(confirm, R.id.confirm_terms);
        click(confirm, R.id.confirm_submit);
        waitFor("the login", () -> shadowOf(confirm).peekNextStartedActivityForResult().intent.getComponent().getClassName()
                .equals(ActivityLogin.class.getName()));
        assertEquals(held, server.store().drive.optJSONArray("orders").length());
    }

    @Test
    public void airportsAnsweredAfterTheUserLeftTheFlightScreenAreDropped() {
        ActivityController<ActivityFlightInfo> screen = Robolectric.buildActivity(ActivityFlightInfo.class, openService(1)).setup();
        FlightAirportFragment airports = (FlightAirportFragment) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlightAirportFragment).findFirst().get();
        screen.pause().stop().destroy();
        ListPanel late = new ListPanel(app);
        new AirportFragmentDataListener(airports, late).onSuccess(late);
    }

    @Test
    public void aDayRentPackageIsPricedFromThePackageWithinItsKilometres() {
        HomeTest.signIn();
        ActivityAllRent rent = open(ActivityAllRent.class, openService(3));
        ListView packages = listFilled(rent, R.id.all_rent_list);
        assertEquals("北京", text(rent, R.id.all_rent_title));
        assertEquals(2, packages.getAdapter().getCount());
        View first = packages.getAdapter().getView(0, null, packages);
        assertEquals("舒适型 8小时100公里", ((TextView) first.findViewById(R.id.rent_item_title)).getText().toString());
        assertEquals("¥480", ((TextView) first.findViewById(R.id.rent_item_price)).getText().toString());
        shadowOf(packages).performItemClick(0);

        ActivityUseCarInfo useCar = open(ActivityUseCarInfo.class, shadowOf(rent).getNextStartedActivity());
        assertEquals("北京", text(useCar, R.id.use_car_city));
        for (Object[] place : new Object[][] {{R.id.use_car_start_layout, "国贸"}, {R.id.use_car_end_layout, "图书馆"}}) {
            click(useCar, (Integer) place[0]);
            Intent toSearch = forResult(useCar);
            ActivitySearchLocation search = open(ActivitySearchLocation.class, toSearch);
            if (place[1].equals("图书馆")) {
                // the place searched before is offered
                assertEquals("国贸", ((AutoCompleteTextView) search.findViewById(R.id.search_location_input)).getAdapter().getItem(0));
            }
            type(search, R.id.search_location_input, (String) place[1]);
            click(search, R.id.search_location_button);
            shadowOf(listFilled(search, R.id.search_location_list)).performItemClick(0);
            shadowOf(useCar).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        }
        pick(useCar, R.id.use_car_time_layout, 1, 9, 0);
        click(useCar, R.id.use_car_next);
        ActivityUserOtherInfo passenger = open(ActivityUserOtherInfo.class, shadowOf(useCar).getNextStartedActivity());
        type(passenger, R.id.user_other_name, "张伟");
        click(passenger, R.id.user_other_submit);

        ActivityConfirmOrder confirm = open(ActivityConfirmOrder.class, shadowOf(passenger).getNextStartedActivity());
        // 12.4 km stay within the package's 100 km
        waitFor("the estimate", () -> text(confirm, R.id.confirm_fee).equals("预估费480元（参考）"));
        click(confirm, R.id.confirm_terms);
        click(confirm, R.id.confirm_submit);
        waitFor("the order", () -> server.log().contains("drive/order") && shadowOf(confirm).peekNextStartedActivity() != null);
        JSONArray orders = server.store().drive.optJSONArray("orders");
        JSONObject held = orders.optJSONObject(orders.length() - 1);
        assertEquals("舒适型 8小时100公里", held.optString("package"));
        assertEquals("480", held.optString("total"));
        assertEquals("国家图书馆", held.optString("end"));
    }
}
