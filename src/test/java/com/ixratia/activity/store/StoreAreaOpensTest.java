package com.ixratia.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.drive.ActivityDrivingDai;
import com.ixratia.activity.freeride.ActivityFreeMain;
import com.ixratia.activity.navi.ActivityNaviMainNewAmap;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.model.PriceDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every entry into the store, navigation, chauffeur and free-ride screens opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class StoreAreaOpensTest extends AppTest {

    private FragmentActivity open(Intent intent) {
        FragmentActivity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends FragmentActivity> activityClass(Intent intent) {
        try {
            return (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Intent to(Class<?> screen) {
        return new Intent(app, screen);
    }

    @Test
    public void everyEntryOpensItsScreen() {
        Vehicle city = new Vehicle();
        city.cityId = 1;
        city.cityName = "北京";
        RouteRequest store = new RouteRequest();
        store.pageNo = 12;
        Intent[] entries = {
                to(ActivityNaviMainNewAmap.class),
                to(ActivityStoreList.class),
                to(ActivityStoreList.class).putExtra("dept_type", "TAKE_DEPT_TYPE").putExtra("city_info", city),
                to(ActivityStoreMapGaoDe.class).putExtra("nearly", true),
                to(ActivityStoreDetail.class).putExtra("store_info", store),
                to(ActivitySelectCity.class).putExtra("city_key", "city_short_lease_key").putExtra("type", 0x14)
                        .putExtra("taketype", 11).putExtra("carInfo", new PriceDetail()),
                to(ActivitySelectCity.class).putExtra("select_store", true).putExtra("type", 0x14)
                        .putExtra("city_key", "city_short_lease_key"),
                to(ActivityFreeMain.class),
                to(ActivityDrivingDai.class),
        };
        for (Intent entry : entries) {
            FragmentActivity screen = open(entry);
            assertEquals(entry.getComponent().getShortClassName(), Lifecycle.State.RESUMED,
                    screen.getLifecycle().getCurrentState());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void storeDetailFromAnOrderHidesTheChooseButton() {
        RouteRequest store = new RouteRequest();
        store.pageNo = 12;
        ActivityStoreDetail detail = (ActivityStoreDetail) open(
                to(ActivityStoreDetail.class).putExtra("store_info", store).putExtra("commitIsShow", false));
        assertEquals(View.GONE, detail.findViewById(R.id.store_detail_action).getVisibility());
    }

    @Test
    public void storeListShowsTheCityItWasOpenedFor() {
        Vehicle city = new Vehicle();
        city.cityId = 1;
        city.cityName = "北京";
        ActivityStoreList list = (ActivityStoreList) open(
                to(ActivityStoreList.class).putExtra("dept_type", "RETURN_DEPT_TYPE").putExtra("city_info", city));
        assertEquals("北京", ((TextView) list.findViewById(R.id.store_list_city)).getText().toString());
    }
}
