package com.ixratia.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.application.ZuCheApp;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.model.PriceDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;
import com.ixratia.third.stickylistheaders.StickyListHeadersListView;
import com.ixratia.widget.RightFastIndexViewNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking a city and a store: from the booking form's intents and from the home's store list. */
@RunWith(RobolectricTestRunner.class)
public class CitiesAndStoresTest extends AppTest {

    @Before
    public void freshLocationHelper() {
        GaoDeLocationHelper.getInstance(app).destroy();
    }

    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            out.add(item instanceof Vehicle ? ((Vehicle) item).cityName : ((RouteRequest) item).cityName);
        }
        return out;
    }

    static void clickRow(ListView list, String name) {
        int i = rows(list).indexOf(name);
        assertTrue(name + " in " + rows(list), i >= 0);
        list.performItemClick(null, i, i);
    }

    private ActivitySelectCity openCityPicker(boolean doorOnly) {
        Intent intent = new Intent(app, ActivitySelectCity.class).putExtra("city_key", "city_short_lease_key")
                .putExtra("type", 0x14);
        if (doorOnly) intent.putExtra("select_store", true);
        else intent.putExtra("taketype", 11).putExtra("carInfo", new PriceDetail());
        return Robolectric.buildActivity(ActivitySelectCity.class, intent).setup().visible().get();
    }

    @Test
    public void aCityIsLocatedListedByLetterFoundBySearchAndHandedBackToTheBookingForm() {
        Vehicle history = new Vehicle();
        history.cityId = 4;
        history.cityName = "成都";
        ((ZuCheApp) app).saveHistoryCities(history);
        ActivitySelectCity picker = openCityPicker(false);
        StickyListHeadersListView list = picker.findViewById(R.id.select_city_list);
        TextView located = picker.findViewById(R.id.select_city_location);
        waitFor("the located city", () -> located.getText().toString().equals("北京"));
        assertEquals("北京", ((ZuCheApp) app).currentCity.cityName);
        waitFor("the city list", () -> list.getCount() == 7);
        assertEquals(List.of("成都", "保定", "北京", "成都", "广州", "拉萨", "上海"), rows(list));

        RightFastIndexViewNew index = picker.findViewById(R.id.select_city_index);
        int s = List.of(index.letters).indexOf("S");
        // rows are drawn from one row down over the height less 100 px; the "&" row above is 20 px taller
        float y = (index.getHeight() - 100) / index.letters.length * (s + 1.5f) + 20;
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", ((TextView) picker.findViewById(R.id.select_city_hint)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(6, list.getSelectedItemPosition());

        ((EditText) picker.findViewById(R.id.select_city_search)).setText("shang");
        waitFor("the search result", () -> rows(list).equals(List.of("上海")));
        clickRow(list, "上海");
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(ShortleaseMainActivity.class.getName(), back.getComponent().getClassName());
        Vehicle city = (Vehicle) back.getSerializableExtra("city_info");
        assertEquals(2, city.cityId);
        assertTrue(city.doorService);
        assertEquals(11, back.getIntExtra("store_back", -1));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void doorDeliveryOnlyListsTheCitiesWithDoorService() {
        StickyListHeadersListView list = openCityPicker(true).findViewById(R.id.select_city_list);
        waitFor("the city list", () -> list.getCount() == 3);
        assertEquals(List.of("北京", "广州", "上海"), rows(list));
    }

    @Test
    public void fromTheHomeTheListLocatesTheCityChangesItAndOpensAPickedStore() {
        HomeTest.signIn();
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class).setup().get();
        StickyListHeadersListView list = stores.findViewById(R.id.store_list_grouped);
        waitFor("the located city's stores with the used one", () -> list.getCount() == 5);
        assertEquals("北京", ((TextView) stores.findViewById(R.id.store_list_city)).getText().toString());
        // nearby (nearest first), used, then the others
        assertEquals(List.of("天安门东门店", "北京站门店", "中关村服务点", "首都机场T3门店", "中关村服务点"), rows(list));
        ViewGroup first = (ViewGroup) list.getAdapter().getView(0, null, list);
        assertEquals("附近门店", ((TextView) first.getChildAt(0)).getText().toString());

        stores.findViewById(R.id.store_list_filter).performClick();
        ListView filters = stores.findViewById(R.id.store_list_slide_menu);
        waitFor("the filter menu", () -> filters.getVisibility() == View.VISIBLE);
        filters.performItemClick(null, 1, 1);
        assertEquals(List.of("天安门东门店", "北京站门店"), rows(list));
        waitFor("the menu closed", () -> filters.getVisibility() == View.GONE);
        filters.performItemClick(null, 0, 0);

        stores.findViewById(R.id.store_list_city).performClick();
        Intent toPicker = shadowOf(stores).getNextStartedActivityForResult().intent;
        ActivitySelectCity picker = Robolectric.buildActivity(ActivitySelectCity.class, toPicker).setup().get();
        shadowOf(picker).setCallingActivity(stores.getComponentName());
        StickyListHeadersListView cities = picker.findViewById(R.id.select_city_list);
        waitFor("the city list", () -> cities.getCount() > 0);
        clickRow(cities, "拉萨");
        shadowOf(stores).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor("the empty state", () -> stores.findViewById(R.id.store_list_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());

        stores.findViewById(R.id.store_list_city).performClick();
        Intent again = shadowOf(stores).getNextStartedActivityForResult().intent;
        Vehicle shanghai = new Vehicle();
        shanghai.cityId = 2;
        shanghai.cityName = "上海";
        shadowOf(stores).receiveResult(again, Activity.RESULT_OK, new Intent().putExtra("city_info", shanghai));
        waitFor("Shanghai's stores", () -> list.getCount() == 2);
        clickRow(list, "虹桥机场门店");
        Intent detail = shadowOf(stores).getNextStartedActivity();
        assertEquals(ActivityStoreDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(202, ((RouteRequest) detail.getSerializableExtra("store_info")).pageNo);
    }

    @Test
    public void forTheBookingFormASearchedStoreGoesBackWithItsDeptType() {
        Vehicle city = new Vehicle();
        city.cityId = 1;
        city.cityName = "北京";
        Intent intent = new Intent(app, ActivityStoreList.class).putExtra("dept_type", "TAKE_DEPT_TYPE").putExtra("city_info", city);
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class, intent).setup().get();
        StickyListHeadersListView list = stores.findViewById(R.id.store_list_grouped);
        waitFor("Beijing's stores", () -> list.getCount() == 4);

        EditText search = stores.findViewById(R.id.store_list_search);
        search.setText("没有这家");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no store found", () -> "没有找到相关门店".equals(ShadowToast.getTextOfLatestToast()));

        search.setText("东城");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView districts = stores.findViewById(R.id.store_list_search_result);
        waitFor("the district", () -> districts.getVisibility() == View.VISIBLE && districts.getCount() == 1);
        districts.performItemClick(null, 0, 0);
        Intent toDistrict = shadowOf(stores).getNextStartedActivity();
        ActivityQueryStore district = Robolectric.buildActivity(ActivityQueryStore.class, toDistrict).setup().get();
        assertEquals("东城区", ((TextView) district.findViewById(R.id.base_title_)).getText().toString());
        ListView inDistrict = district.findViewById(R.id.query_store_list);
        assertEquals(List.of("北京站门店", "天安门东门店"), rows(inDistrict));
        clickRow(inDistrict, "北京站门店");
        Intent back = shadowOf(district).getNextStartedActivity();
        assertEquals(ShortleaseMainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("TAKE_DEPT_TYPE", back.getStringExtra("dept_type"));
        RouteRequest store = (RouteRequest) back.getSerializableExtra("store_info");
        assertEquals(101, store.pageNo);
        assertEquals("08:00-21:00", store.cityCode);
        assertEquals(1, store.startInfo.cityId);
    }
}
