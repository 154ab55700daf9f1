package com.ixratia.activity.store;

import static com.ixratia.activity.store.CitiesAndStoresTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.activity.store.detail.EvaluateList;
import com.ixratia.application.ZuCheApp;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.model.Evaluation;
import com.ixratia.model.RouteRequest;
import com.ixratia.services.ServiceBackground;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Stores near the user on the map, a store's detail and its evaluations page by page. */
@RunWith(RobolectricTestRunner.class)
public class StoreMapAndDetailTest extends AppTest {
    private final AMapLocation beijing = LocationManagerProxy.getFix();

    @Before
    public void freshLocationHelper() {
        GaoDeLocationHelper.getInstance(app).destroy();
    }

    @After
    public void deviceBackInBeijing() {
        LocationManagerProxy.setFix(beijing);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theNearbyMapShowsTheStoresAroundTheFixAndOpensTheirDetailAndList() {
        AMapLocation peoplesSquare = new AMapLocation("network");
        peoplesSquare.setLatitude(31.2310);
        peoplesSquare.setLongitude(121.4740);
        LocationManagerProxy.setFix(peoplesSquare);
        // as the home's "nearby stores" button opens it
        Intent nearby = new Intent(app, ActivityStoreMapGaoDe.class).putExtra("nearly", true);
        ActivityController<ActivityStoreMapGaoDe> mapScreen = Robolectric.buildActivity(ActivityStoreMapGaoDe.class, nearby).setup();
        ActivityStoreMapGaoDe map = mapScreen.get();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        waitFor("the store markers", () -> aMap.getMapScreenMarkers().size() == 3);
        Marker square = aMap.getMapScreenMarkers().get(1);
        assertEquals("人民广场门店", square.getTitle());
        assertEquals(31.2320, square.getPosition().latitude, 1e-9);
        assertEquals(121.4750, square.getPosition().longitude, 1e-9);
        assertEquals("虹桥机场门店", aMap.getMapScreenMarkers().get(2).getTitle());

        aMap.clickInfoWindow(square);
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(ActivityStoreDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(201, ((RouteRequest) detail.getSerializableExtra("store_info")).pageNo);

        map.findViewById(R.id.base_title_right).performClick();
        Intent list = shadowOf(map).getNextStartedActivity();
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class, list).setup().get();
        ListView rows = stores.findViewById(R.id.store_list_grouped);
        assertEquals(List.of("人民广场门店", "虹桥机场门店"), rows(rows));
        assertTrue(map.isFinishing());
        mapScreen.pause().stop().destroy();
        assertFalse("the list stays: the app runs on", ShadowProcess.wasKilled(Process.myPid()));

        // the list's map button shows the listed stores, the camera on the first
        stores.findViewById(R.id.base_title_right).performClick();
        ActivityController<ActivityStoreMapGaoDe> listedScreen = Robolectric.buildActivity(ActivityStoreMapGaoDe.class,
                shadowOf(stores).getNextStartedActivity()).setup();
        ActivityStoreMapGaoDe listed = listedScreen.get();
        AMap listedMap = ((MapView) listed.findViewById(R.id.map)).getMap();
        waitFor("the listed stores", () -> listedMap.getMapScreenMarkers().size() == 3);
        assertEquals(31.2320, listedMap.getCameraPosition().target.latitude, 1e-9);
        assertTrue(listedMap.getMapScreenMarkers().get(1).isInfoWindowShown());

        // back from the map: the list under it is shown again, the app still running
        listed.onBackPressed();
        listedScreen.pause().stop().destroy();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(Lifecycle.State.RESUMED, stores.getLifecycle().getCurrentState());
        assertEquals(List.of("人民广场门店", "虹桥机场门店"), rows(rows));
    }

    @Test
    public void theBackgroundLocationStartedAtInitKeepsTheFixAndNamesItsCity() {
        AMapLocation chunxiRoad = new AMapLocation("network");
        chunxiRoad.setLatitude(30.6570);
        chunxiRoad.setLongitude(104.0800);
        LocationManagerProxy.setFix(chunxiRoad);
        ZuCheApp zuche = (ZuCheApp) app;
        zuche.init();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceBackground.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ServiceBackground.class, started).create();
        waitFor("the city of the fix", () -> zuche.currentCity != null && zuche.currentCity.cityId == 4);
        assertEquals("成都", zuche.currentCity.cityName);
        assertEquals(30.6570, zuche.location.getLatitude(), 1e-9);
    }

    @Test
    public void aSearchOnTheMapListsTheFoundStoresAndMovesToThePickedOne() {
        Intent nearby = new Intent(app, ActivityStoreMapGaoDe.class).putExtra("nearly", true);
        ActivityStoreMapGaoDe map = Robolectric.buildActivity(ActivityStoreMapGaoDe.class, nearby).setup().get();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        waitFor("the store markers", () -> aMap.getMapScreenMarkers().size() == 5);
        map.locationInput.setText("机场");
        map.locationInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView found = map.findViewById(R.id.query_list);
        waitFor("the found stores", () -> map.findViewById(R.id.query_layout).getVisibility() == View.VISIBLE);
        assertEquals(List.of("首都机场T3门店"), rows(found));
        found.performItemClick(null, 0, 0);
        assertEquals(40.0520, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(View.GONE, map.findViewById(R.id.query_layout).getVisibility());
        assertEquals(List.of("机场"), com.ixratia.download.DownloadUtils.readList("key_map_store"));
    }

    @Test
    public void aStoresDetailShowsItsNewestEvaluationAndItsEvaluationsPageByPageWithTheFilter() {
        RouteRequest picked = new RouteRequest();
        picked.pageNo = 101;
        ActivityStoreDetail detail = Robolectric.buildActivity(ActivityStoreDetail.class,
                new Intent(app, ActivityStoreDetail.class).putExtra("store_info", picked)).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor("the store", () -> text(screen, R.id.store_detail_name).equals("北京站门店"));
        assertEquals("营业时间：08:00-21:00", text(screen, R.id.store_detail_hours));
        assertEquals("7人评论", text(screen, R.id.store_detail_evaluation_count));
        assertEquals("查看全部7条评价", text(screen, R.id.store_detail_check_all_text));
        assertEquals("东城区毛家湾胡同甲13号", text(screen, R.id.store_detail_address));
        assertEquals("王先生", text(screen, R.id.store_detail_card_owner));
        assertEquals("5880100", text(screen, R.id.store_detail_card_middle));
        assertEquals("门店回复：感谢您的支持，欢迎再次光临！",
                ((TextView) ((ViewGroup) detail.findViewById(R.id.store_detail_answers)).getChildAt(0)).getText().toString());
        ViewGroup photos = detail.findViewById(R.id.store_detail_photos);
        assertEquals(View.VISIBLE, photos.getChildAt(1).getVisibility());
        assertEquals(View.GONE, photos.getChildAt(2).getVisibility());

        photos.getChildAt(1).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        ActivityImagePage page = Robolectric.buildActivity(ActivityImagePage.class, viewer).setup().get();
        assertEquals("2/2", text(page.getWindow().getDecorView(), R.id.image_index));

        detail.findViewById(R.id.store_detail_check_all).performClick();
        Intent toList = shadowOf(detail).getNextStartedActivity();
        EvaluateList evaluations = Robolectric.buildActivity(EvaluateList.class, toList).setup().get();
        ListView list = evaluations.findViewById(R.id.evaluate_list);
        waitFor("the first page", () -> list.getCount() == 5);
        evaluations.onScroll(list, 0, 5, 5);
        waitFor("the second page", () -> list.getCount() == 7);
        assertEquals("吴先生", ((Evaluation) list.getItemAtPosition(6)).ownerName);

        evaluations.findViewById(R.id.evaluate_filter_card).performClick();
        waitFor("those with photos", () -> list.getCount() == 2);
        List<String> owners = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) owners.add(((Evaluation) list.getItemAtPosition(i)).ownerName);
        assertEquals(List.of("王先生", "赵先生"), owners);
        evaluations.findViewById(R.id.evaluate_filter_all).performClick();
        assertEquals(7, list.getCount());
    }

    @Test
    public void aStoreWithoutEvaluationsSaysSoAndItsButtonBooksThere() {
        RouteRequest picked = new RouteRequest();
        picked.pageNo = 103;
        ActivityStoreDetail detail = Robolectric.buildActivity(ActivityStoreDetail.class,
                new Intent(app, ActivityStoreDetail.class).putExtra("store_info", picked)).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor("the store", () -> text(screen, R.id.store_detail_name).equals("中关村服务点"));
        assertEquals("服务点", text(screen, R.id.store_detail_subtitle));
        assertEquals("0人评论", text(screen, R.id.store_detail_evaluation_count));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.store_detail_no_card).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.store_detail_card).getVisibility());
        detail.findViewById(R.id.store_detail_action).performClick();
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(103, ((RouteRequest) book.getSerializableExtra("store_info")).pageNo);
    }
}
