package com.ixratia.activity.shortlease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.fragment.DateWheelWidget;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The short-lease booking form as the home's button opens it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShortleaseBookingTest extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the store row, taps the named store in the store list it opens for that side, and hands the list's pick to the form. */
    static void pickStore(ActivityController<ShortleaseMainActivity> form, int row, String side, String name) {
        form.get().findViewById(row).performClick();
        Intent asked = shadowOf(form.get()).getNextStartedActivity();
        assertEquals(side, asked.getStringExtra("dept_type"));
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class, asked).setup().get();
        ListView list = stores.findViewById(R.id.store_list_grouped);
        int[] at = { -1 };
        waitFor("the store list", () -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(((RouteRequest) list.getItemAtPosition(i)).cityName)) at[0] = i;
            }
            return at[0] >= 0;
        });
        list.performItemClick(null, at[0], at[0]);
        form.newIntent(shadowOf(stores).getNextStartedActivity());
    }

    /** The picker on screen: moves its wheels as a user scrolls them, and confirms; returns the time picked. */
    static Date pickTime(ShortleaseMainActivity a, int day, int slot) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DateWheelWidget picker = (DateWheelWidget) a.getSupportFragmentManager().findFragmentByTag("date_spinner");
        assertTrue("the time picker is shown", picker != null && picker.isResumed());
        picker.getDayWheel().setCurrentItem(day);
        picker.getTimeWheel().setCurrentItem(slot);
        Date chosen = picker.getChosen();
        picker.getView().findViewById(R.id.date_wheel_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return chosen;
    }

    static ActivityController<ShortleaseMainActivity> openForm() {
        return Robolectric.buildActivity(ShortleaseMainActivity.class, new Intent()).setup();
    }

    @Test
    public void storesAndPickedTimesGoOnToTheCarListAndIntoTheHistory() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        waitFor("the city's activity hint", () -> text(a, R.id.short_lease_hint_tv).equals("周末租车享9折"));
        pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "天安门东门店");
        pickStore(form, R.id.return_car_dept_id, "RETURN_DEPT_TYPE", "北京站门店");
        assertEquals("天安门东门店", text(a, R.id.take_car_dept_id));
        // two stores of one city: the banner shows the server's different-store fee
        waitFor("the different-store fee", () -> text(a, R.id.warn_text1).endsWith("50元/次"));

        a.findViewById(R.id.take_car_date_id).performClick();
        Date take = pickTime(a, 2, 4);
        // the return picker follows at once
        Date ret = pickTime(a, 3, 6);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(f.format(take), a.carInfo.takeTime);
        assertEquals(f.format(ret), a.carInfo.returnTime);
        assertEquals(new SimpleDateFormat("E HH:mm").format(ret), text(a, R.id.return_car_date_id));

        a.findViewById(R.id.shortlease_bottom_next).performClick();
        waitFor("the car list", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent toCars = shadowOf(a).getNextStartedActivity();
        assertEquals(VehicletListActivity.class.getName(), toCars.getComponent().getClassName());
        BookingDetail booking = (BookingDetail) toCars.getSerializableExtra("order_info");
        assertEquals("104", booking.priceDetail.takeDeptId);
        assertEquals("101", booking.priceDetail.returnDeptId);
        assertEquals(f.format(take), booking.priceDetail.takeTime);
        assertTrue(PreferenceUtils.getString("HistoryRecord", "").contains(f.format(ret)));
    }

    @Test
    public void aReturnBeforeTheTakeIsRefusedAndNothingGoesOn() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "北京站门店");
        pickStore(form, R.id.return_car_dept_id, "RETURN_DEPT_TYPE", "北京站门店");
        a.findViewById(R.id.take_car_date_id).performClick();
        // tomorrow 10:00: the take store opens at 08:00, the wheel offers half hours from then
        assertEquals("10:00", new SimpleDateFormat("HH:mm").format(pickTime(a, 1, 4)));
        // the return picker starts half an hour before the take
        pickTime(a, 0, 0);
        a.findViewById(R.id.shortlease_bottom_next).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.rtime_less_than_ttime), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aTakeTimeAfterTheNewStoresClosingMovesToTenTheNextDay() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "北京站门店");
        a.findViewById(R.id.take_car_date_id).performClick();
        // tomorrow 20:30 (the store opens 08:00-21:00)
        Date take = pickTime(a, 1, 25);
        assertEquals("20:30", new SimpleDateFormat("HH:mm").format(take));
        String nextDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(take.getTime() + 24 * 60 * 60 * 1000));
        pickTime(a, 3, 4);
        // a take store that closes at 18:00
        pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "中关村服务点");
        assertEquals(nextDay + " 10:00", a.carInfo.takeTime);
    }

    @Test
    public void doorDeliveryAskedLateInTheDayTakesTheCarTheNextMorning() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "北京站门店");
        a.findViewById(R.id.take_car_date_id).performClick();
        // tomorrow 17:00: of the four hours delivery needs, three are left before 20:00
        Date take = pickTime(a, 1, 18);
        String nextDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(take.getTime() + 24 * 60 * 60 * 1000));
        pickTime(a, 3, 4);
        a.findViewById(R.id.takeCarAddrButton).performClick();
        assertEquals(nextDay + " 09:00", a.carInfo.takeTime);
    }

    private static void touch(android.view.View v, int action, float x) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, 20, 0));
    }

    @Test
    public void theHistoryListsTheBookingRestoresItAndASwipeDeletesIt() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        pickStore(form, R.id.take_car_dept_id, "TAKE_DEPT_TYPE", "天安门东门店");
        pickStore(form, R.id.return_car_dept_id, "RETURN_DEPT_TYPE", "北京站门店");
        String takeTime = a.carInfo.takeTime;
        a.findViewById(R.id.shortlease_bottom_next).performClick();
        a.findViewById(R.id.shortlease_bottom_next).performClick();
        // the same booking twice is one entry
        assertEquals(1, com.alibaba.fastjson.JSON.parseArray(PreferenceUtils.getString("HistoryRecord", ""), BookingDetail.class).size());
        // the form starts over elsewhere; the history puts the booking back
        pickStore(form, R.id.return_car_dept_id, "RETURN_DEPT_TYPE", "天安门东门店");
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the car lists the two Next taps opened
        }
        a.findViewById(R.id.image_tip).performClick();
        Intent toHistory = shadowOf(a).getNextStartedActivity();
        assertEquals("short", toHistory.getStringExtra("recordtype"));
        ShortleaseHistoryActivity history = Robolectric.buildActivity(ShortleaseHistoryActivity.class, toHistory).setup().get();
        android.widget.ListView list = history.findViewById(R.id.history_list);
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent restore = shadowOf(history).getNextStartedActivity();
        assertEquals("history", restore.getStringExtra("fromActivity"));
        form.newIntent(restore);
        assertEquals("北京站门店", text(a, R.id.return_car_dept_id));
        assertEquals("101", a.carInfo.returnDeptId);
        assertEquals(takeTime, a.carInfo.takeTime);

        // swipe the row left and tap its delete button
        history = Robolectric.buildActivity(ShortleaseHistoryActivity.class, toHistory).setup().get();
        list = history.findViewById(R.id.history_list);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        touch(list, android.view.MotionEvent.ACTION_DOWN, 300);
        touch(list, android.view.MotionEvent.ACTION_MOVE, 250);
        touch(list, android.view.MotionEvent.ACTION_MOVE, 100);
        touch(list, android.view.MotionEvent.ACTION_UP, 100);
        com.ixratia.third.swipemenulistview.SwipeLayout row = (com.ixratia.third.swipemenulistview.SwipeLayout) list.getChildAt(0);
        assertTrue("the menu is open", row.isOpen());
        row.getMenuView().getChildAt(0).performClick();
        assertEquals("[]", PreferenceUtils.getString("HistoryRecord", ""));
        assertEquals(android.view.View.VISIBLE, history.findViewById(R.id.history_empty).getVisibility());
    }

    @Test
    public void doorDeliveryShowsTheServersFeesAndACityWithoutItTurnsTheSwitchOff() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        a.findViewById(R.id.takeCarAddrButton).performClick();
        assertEquals("-1", a.carInfo.takeDeptId);
        waitFor("the door-delivery service", () -> a.warnInfo != null && a.poiLoading);
        a.findViewById(R.id.warn_show_view).performClick();
        android.view.View popup = com.ixratia.widget.BasePopup.sharedPopupWindow.getContentView();
        assertEquals("送车上门", ((TextView) popup.findViewById(R.id.take_return_pickup_label)).getText().toString());
        assertEquals("30元/次", ((TextView) popup.findViewById(R.id.take_return_pickup_price)).getText().toString());
        com.ixratia.widget.BasePopup.sharedPopupWindow.dismiss();

        // a city the client still thinks delivers, which the server refuses
        RouteRequest shanghai = new RouteRequest();
        shanghai.pageNo = 21;
        shanghai.cityName = "虹桥店";
        shanghai.startInfo.cityId = 2;
        shanghai.startInfo.cityName = "上海";
        shanghai.startInfo.sendCarCity = true;
        ActivityController<ShortleaseMainActivity> other = Robolectric.buildActivity(ShortleaseMainActivity.class,
                new Intent().putExtra("store_info", shanghai)).setup();
        ShortleaseMainActivity b = other.get();
        b.findViewById(R.id.takeCarAddrButton).performClick();
        assertTrue(b.takeEnabled);
        waitFor("the refusal", () -> !b.takeEnabled);
        assertEquals(android.view.View.VISIBLE, b.findViewById(R.id.take_car_dept_info_li).getVisibility());
    }

    @Test
    public void aDoorAddressIsPickedOnTheMapInsideTheServiceAreaOnly() {
        ActivityController<ShortleaseMainActivity> form = openForm();
        ShortleaseMainActivity a = form.get();
        pickStore(form, R.id.return_car_dept_id, "RETURN_DEPT_TYPE", "北京站门店");
        a.findViewById(R.id.takeCarAddrButton).performClick();
        a.findViewById(R.id.take_car_edit_id).performClick();
        Intent toMap = shadowOf(a).getNextStartedActivity();
        assertEquals(ChoicePositionFromMapActivity.class.getName(), toMap.getComponent().getClassName());
        assertEquals(1, toMap.getIntExtra("cityId", 0));

        ChoicePositionFromMapActivity map = Robolectric.buildActivity(ChoicePositionFromMapActivity.class, toMap).setup().get();
        TextView centre = map.findViewById(R.id.choice_address);
        waitFor("the centre's address", () -> centre.getText().length() > 0);
        // dragged out of the area, the centre is refused
        ((com.amap.api.maps.MapView) map.findViewById(R.id.choice_map)).getMap()
                .moveCamera(com.amap.api.maps.CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(31.23, 121.47)));
        waitFor("the new centre's address", () -> centre.getText().toString().contains("121.47"));
        map.findViewById(R.id.choice_confirm).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.ixratia.widget.SimpleMessageDialog);
        assertTrue(!map.isFinishing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.simple_message_button).performClick();
        // back inside, a place searched by name is taken
        ((com.amap.api.maps.MapView) map.findViewById(R.id.choice_map)).getMap()
                .moveCamera(com.amap.api.maps.CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(39.91, 116.46)));
        android.widget.EditText search = map.findViewById(R.id.choice_search);
        search.setText("国贸");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.ListView places = map.findViewById(R.id.choice_poi_list);
        waitFor("the places found", () -> places.getAdapter().getCount() == 1);
        shadowOf(places).performItemClick(0);
        assertTrue(map.isFinishing());
        shadowOf(a).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("国贸(北京)", text(a, R.id.take_car_edit_id));

        a.findViewById(R.id.shortlease_bottom_next).performClick();
        waitFor("the car list", () -> shadowOf(a).peekNextStartedActivity() != null);
        BookingDetail booking = (BookingDetail) shadowOf(a).getNextStartedActivity().getSerializableExtra("order_info");
        assertEquals("-1", booking.priceDetail.takeDeptId);
        assertEquals(116.46, booking.priceDetail.takeLongitude, 0.001);
    }
}
