package com.ixratia.activity.shortlease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.store.ActivityQueryStore;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.utils.SchemeRouter;

import java.net.URLEncoder;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The package tab (home's package button, or a short_package link with its store): the package's period and price from the server. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private SpecialPriceSetMainActivity open(Intent intent) {
        SpecialPriceSetMainActivity a = Robolectric.buildActivity(SpecialPriceSetMainActivity.class, intent).setup().get();
        waitFor("the package", () -> text(a, R.id.special_price).length() > 0);
        return a;
    }

    @Test
    public void thePackageShowsItsPeriodAndPriceAndBookingNeedsAStore() throws Exception {
        SpecialPriceSetMainActivity home = open(new Intent().putExtra("rentType", 1));
        assertEquals("周末套餐", text(home, R.id.special_category));
        assertEquals("套餐价 ¥299", text(home, R.id.special_price));
        // next Friday 18:00 to Monday 09:00: three days as the app counts them
        LocalDate friday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
        assertEquals(String.format("%02d月%02d日 18:00", friday.getMonthValue(), friday.getDayOfMonth()), text(home, R.id.special_start_date));
        assertEquals("3", text(home, R.id.special_range));
        assertEquals(friday + " 18:00", home.carInfo.takeTime);
        assertEquals(friday.plusDays(3) + " 09:00", home.carInfo.returnTime);
        home.findViewById(R.id.special_submit).performClick();
        waitFor("the store hint", () -> "请先选择取车城市和门店".equals(ShadowToast.getTextOfLatestToast()));

        // a short_package link brings its store and package; its store row opens the store list on the link's city
        SchemeRouter.getInstance(home).handleDeepLink("zuche://action=short_package&param=" + URLEncoder.encode(
                "{\"rentType\":2,\"cityInfo\":{\"cityId\":2,\"cityName\":\"上海\"},\"deptInfo\":{\"id\":201,\"name\":\"人民广场门店\"}}", "UTF-8"));
        SpecialPriceSetMainActivity linked = open(shadowOf(home).getNextStartedActivity());
        assertEquals("三日特惠", text(linked, R.id.special_category));
        assertEquals("上海 人民广场门店", text(linked, R.id.special_take_dept));
        assertEquals("套餐价 ¥399", text(linked, R.id.special_price));
        linked.findViewById(R.id.special_take_dept).performClick();
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class, shadowOf(linked).getNextStartedActivity()).setup().get();
        ListView list = stores.findViewById(R.id.store_list_grouped);
        waitFor("Shanghai's stores", () -> list.getCount() == 2);
        assertEquals("上海", text(stores, R.id.store_list_city));
        assertEquals("虹桥机场门店", ((RouteRequest) list.getItemAtPosition(1)).cityName);

        // a package the server does not have
        SpecialPriceSetMainActivity unknown = open(new Intent().putExtra("rentType", 9));
        assertEquals("暂无此套餐", text(unknown, R.id.special_price));
        assertFalse(unknown.findViewById(R.id.special_submit).isEnabled());
    }

    @Test
    public void fromTheHomesPackageButtonAStoreOfTheStoreListsDistrictSearchIsBookedOnToTheCars() {
        ActivityIndex home = Robolectric.buildActivity(ActivityIndex.class, new Intent(app, ActivityIndex.class)).setup().get();
        home.findViewById(R.id.main_short_package).performClick();
        SpecialPriceSetMainActivity pkg = open(shadowOf(home).getNextStartedActivity());
        pkg.findViewById(R.id.special_take_dept).performClick();
        Intent toStores = shadowOf(pkg).getNextStartedActivity();
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class, toStores).setup().get();
        // opened for a result, as the system tells the store list
        shadowOf(stores).setCallingActivity(pkg.getComponentName());
        ListView list = stores.findViewById(R.id.store_list_grouped);
        waitFor("the store list", () -> list.getCount() > 0);
        EditText search = stores.findViewById(R.id.store_list_search);
        search.setText("顺义");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView districts = stores.findViewById(R.id.store_list_search_result);
        waitFor("the district", () -> districts.getVisibility() == View.VISIBLE && districts.getCount() == 1);
        districts.performItemClick(null, 0, 0);
        Intent toDistrict = shadowOf(stores).getNextStartedActivity();
        ActivityQueryStore district = Robolectric.buildActivity(ActivityQueryStore.class, toDistrict).setup().get();
        shadowOf(district).setCallingActivity(stores.getComponentName());
        ListView inDistrict = district.findViewById(R.id.query_store_list);
        assertEquals("首都机场T3门店", ((RouteRequest) inDistrict.getItemAtPosition(0)).cityName);
        inDistrict.performItemClick(null, 0, 0);
        // the list asked the district for its pick (receiveResult refuses a plain start)
        shadowOf(stores).receiveResult(toDistrict, shadowOf(district).getResultCode(), shadowOf(district).getResultIntent());
        // the list hands the pick on to the package and closes, opening no booking form
        assertTrue(stores.isFinishing());
        assertNull(shadowOf(stores).getNextStartedActivity());
        shadowOf(pkg).receiveResult(toStores, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("北京 首都机场T3门店", text(pkg, R.id.special_take_dept));
        pkg.findViewById(R.id.special_submit).performClick();
        waitFor("the car list", () -> shadowOf(pkg).peekNextStartedActivity() != null);
        Intent toCars = shadowOf(pkg).getNextStartedActivity();
        assertEquals(VehicletListActivity.class.getName(), toCars.getComponent().getClassName());
        BookingDetail booking = (BookingDetail) toCars.getSerializableExtra("order_info");
        assertEquals("102", booking.priceDetail.takeDeptId);
        assertEquals("102", booking.priceDetail.returnDeptId);
        assertEquals(3, booking.rentDays);
    }
}
