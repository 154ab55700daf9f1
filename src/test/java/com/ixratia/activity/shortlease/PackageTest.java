package com.ixratia.activity.shortlease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.RouteRequest;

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
    public void thePackageShowsItsPeriodAndPriceAndBookingNeedsAStore() {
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

        // a short_package link brings its store and package
        RouteRequest store = new RouteRequest();
        store.cityName = "国贸店";
        store.pageNo = 12;
        store.startInfo.cityName = "上海";
        store.startInfo.cityId = 2;
        SpecialPriceSetMainActivity linked = open(new Intent().putExtra("store_info", store).putExtra("rentType", 2));
        assertEquals("三日特惠", text(linked, R.id.special_category));
        assertEquals("上海 国贸店", text(linked, R.id.special_take_dept));
        assertEquals("套餐价 ¥399", text(linked, R.id.special_price));

        // a package the server does not have
        SpecialPriceSetMainActivity unknown = open(new Intent().putExtra("rentType", 9));
        assertEquals("暂无此套餐", text(unknown, R.id.special_price));
        assertFalse(unknown.findViewById(R.id.special_submit).isEnabled());
    }

    @Test
    public void fromTheHomesPackageButtonAStorePickedInTheStoreListIsBookedOnToTheCars() {
        ActivityIndex home = Robolectric.buildActivity(ActivityIndex.class, new Intent(app, ActivityIndex.class)).setup().get();
        home.findViewById(R.id.main_short_package).performClick();
        SpecialPriceSetMainActivity pkg = open(shadowOf(home).getNextStartedActivity());
        pkg.findViewById(R.id.special_take_dept).performClick();
        Intent toStores = shadowOf(pkg).getNextStartedActivity();
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class, toStores).setup().get();
        // opened for a result, as the system tells the store list
        shadowOf(stores).setCallingActivity(pkg.getComponentName());
        ListView list = stores.findViewById(R.id.store_list_grouped);
        int[] at = { -1 };
        waitFor("the store list", () -> {
            for (int i = 0; i < list.getCount(); i++) {
                if ("北京站门店".equals(((RouteRequest) list.getItemAtPosition(i)).cityName)) at[0] = i;
            }
            return at[0] >= 0;
        });
        list.performItemClick(null, at[0], at[0]);
        shadowOf(pkg).receiveResult(toStores, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("北京 北京站门店", text(pkg, R.id.special_take_dept));
        pkg.findViewById(R.id.special_submit).performClick();
        waitFor("the car list", () -> shadowOf(pkg).peekNextStartedActivity() != null);
        Intent toCars = shadowOf(pkg).getNextStartedActivity();
        assertEquals(VehicletListActivity.class.getName(), toCars.getComponent().getClassName());
        BookingDetail booking = (BookingDetail) toCars.getSerializableExtra("order_info");
        assertEquals("101", booking.priceDetail.takeDeptId);
        assertEquals("101", booking.priceDetail.returnDeptId);
        assertEquals(3, booking.rentDays);
    }
}
