package com.ixratia.activity.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.iflytek.cloud.speech.SpeechSynthesizer;
import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.navi.ActivityNaviRouteDetailGaoDe.RouteStep;
import com.ixratia.activity.pathplaning.ActivityPathPlaning;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.application.ZuCheApp;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.model.CarInfoItem;
import com.ixratia.model.Vehicle;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The navigation home's place search, a route to the picked place and guidance with its voice. */
@RunWith(RobolectricTestRunner.class)
public class NaviAndRoutesTest extends AppTest {

    @Before
    public void placesAndAFreshLocationHelper() {
        GaoDeLocationHelper.getInstance(app).destroy();
        PoiSearch.addPlace(new PoiItem("gugong", new LatLonPoint(39.9163, 116.3972), "故宫博物院", "景山前街4号"));
    }

    @After
    public void noPlaces() {
        PoiSearch.clearPlaces();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(ActivityNaviMainNewAmap navi, String keyword) {
        AutoCompleteTextView input = navi.findViewById(R.id.input_location);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aPlaceFoundNearTheFixGetsARouteAndGuidanceSpeaksItsInstructions() {
        ActivityNaviMainNewAmap navi = Robolectric.buildActivity(ActivityNaviMainNewAmap.class).setup().get();
        search(navi, "不存在的地方");
        waitFor("the no-result message", () -> "没有搜索到结果,请从新输入".equals(ShadowToast.getTextOfLatestToast()));

        search(navi, "故宫");
        ListView results = navi.findViewById(R.id.query_list);
        waitFor("the found place", () -> results.getAdapter() != null && results.getCount() == 1);
        results.performItemClick(null, 0, 0);
        AMap aMap = ((MapView) navi.findViewById(R.id.bd_map)).getMap();
        Marker place = aMap.getMapScreenMarkers().get(0);
        assertEquals("故宫博物院", place.getTitle());
        assertEquals(17, aMap.getCameraPosition().zoom, 0);

        aMap.clickInfoWindow(place);
        Intent toRoute = shadowOf(navi).getNextStartedActivity();
        CarInfoItem start = (CarInfoItem) toRoute.getSerializableExtra("start_point");
        assertEquals("我的位置", start.name);
        assertEquals(39.908823, start.latitude, 1e-9);
        assertEquals(39.9163, ((CarInfoItem) toRoute.getSerializableExtra("end_point")).latitude, 1e-9);

        ActivityController<ActivityNaviRoutePlanAmap> routeScreen = Robolectric.buildActivity(ActivityNaviRoutePlanAmap.class, toRoute).setup();
        ActivityNaviRoutePlanAmap route = routeScreen.get();
        View screen = route.getWindow().getDecorView();
        waitFor("the route", () -> text(screen, R.id.navi_route_sum).startsWith("全程0.8公里"));
        int said = SpeechSynthesizer.spoken().size();
        route.findViewById(R.id.navi_simulate).performClick();
        waitFor("the arrival", () -> text(screen, R.id.navi_route_detail).equals("已到达目的地"));
        assertEquals(List.of("开始导航，全程0.8公里", "前方415米到达目的地"), SpeechSynthesizer.spoken().subList(said, said + 2));

        route.findViewById(R.id.navi_sound).performClick();
        route.findViewById(R.id.navi_start).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("voice off: nothing more said", said + 2, SpeechSynthesizer.spoken().size());

        // back, and the next route's switch shows the voice on: its guidance speaks
        routeScreen.pause().stop().destroy();
        aMap.clickInfoWindow(place);
        ActivityNaviRoutePlanAmap next = Robolectric.buildActivity(ActivityNaviRoutePlanAmap.class,
                shadowOf(navi).getNextStartedActivity()).setup().get();
        assertTrue(((CompoundButton) next.findViewById(R.id.navi_sound)).isChecked());
        waitFor("the route", () -> text(next.getWindow().getDecorView(), R.id.navi_route_sum).startsWith("全程0.8公里"));
        next.findViewById(R.id.navi_simulate).performClick();
        waitFor("the instructions spoken", () -> SpeechSynthesizer.spoken().size() == said + 4);
    }

    @Test
    public void fromAStoreRowARouteComparesBusDriveAndWalkAndOpensTheStepsOfOne() {
        Vehicle beijing = new Vehicle();
        beijing.cityId = 1;
        beijing.cityName = "北京";
        GaoDeLocationHelper.getInstance(app).requestLocation();
        waitFor("the fix", () -> ((ZuCheApp) app).location != null);
        ActivityStoreList stores = Robolectric.buildActivity(ActivityStoreList.class,
                new Intent(app, ActivityStoreList.class).putExtra("city_info", beijing)).setup().get();
        ListView rows = stores.findViewById(R.id.store_list_grouped);
        waitFor("Beijing's stores", () -> rows.getCount() == 4);
        // the second row: 北京站门店, about 2.6 km away
        ViewGroup row = (ViewGroup) rows.getAdapter().getView(1, null, rows);
        row.findViewById(R.id.store_item_navigate).performClick();
        Intent toRoute = shadowOf(stores).getNextStartedActivity();
        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amapApp);
        ActivityController<ActivityNaviRoutePlanGaoDe> plan = Robolectric.buildActivity(ActivityNaviRoutePlanGaoDe.class, toRoute).setup();
        View screen = plan.get().getWindow().getDecorView();
        assertEquals("北京站门店", text(screen, R.id.tv_store_name));
        // the walk is over 1 km, so the bus comes first
        waitFor("the best route", () -> text(screen, R.id.tv_need_time).equals("约：7分钟"));
        // the other map app installed on the device gets the route through its link
        waitFor("the installed map apps", () -> !plan.get().mapNames.isEmpty());
        assertEquals(List.of("高德地图"), plan.get().mapNames);
        plan.get().findViewById(R.id.bt_choice_other_map).performClick();
        ListView apps = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_other_navi);
        apps.performItemClick(null, 0, 0);
        Intent handOff = shadowOf(plan.get()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", handOff.getPackage());
        assertTrue(handOff.getDataString(), handOff.getDataString().startsWith("androidamap://route?")
                && handOff.getDataString().contains("&dlat=39.903&dlon=116.427&dname=北京站门店"));

        plan.get().findViewById(R.id.layout_first_choice).performClick();
        Intent toCompare = shadowOf(plan.get()).getNextStartedActivity();
        assertEquals(1, toCompare.getIntExtra("entry_type", 0));

        ActivityPathPlaning compare = Robolectric.buildActivity(ActivityPathPlaning.class, toCompare).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, compare.viewPager.getCurrentItem());
        View bus = compare.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("步行约36分钟", text(bus, R.id.path_line_header));
        ListView busRows = bus.findViewById(R.id.path_line_list);
        assertEquals(1, busRows.getCount());
        compare.findViewById(R.id.tab_walk).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, compare.viewPager.getCurrentItem());

        busRows.performItemClick(null, 0, 0);
        Intent toSteps = shadowOf(compare).getNextStartedActivity();
        for (int open = 0; open < 2; open++) {
            ActivityNaviRouteDetailGaoDe steps = Robolectric.buildActivity(ActivityNaviRouteDetailGaoDe.class, toSteps).setup().get();
            ListView list = steps.findViewById(R.id.lv_detail);
            assertEquals("从 起点 出发，经过  1 站到达 终点到达目的地", ((RouteStep) list.getItemAtPosition(0)).instruction);
            assertEquals("直达", text(steps.getWindow().getDecorView(), R.id.tv_title));
        }

        // leaving the route screen leaves the shared location service running for the others
        plan.pause().stop().destroy();
        AMapLocation moved = new AMapLocation("network");
        moved.setLatitude(39.95);
        moved.setLongitude(116.40);
        AMapLocation before = LocationManagerProxy.getFix();
        LocationManagerProxy.setFix(moved);
        try {
            waitFor("the next fix", () -> ((ZuCheApp) app).location.getLatitude() == 39.95);
        } finally {
            LocationManagerProxy.setFix(before);
        }
    }

    @Test
    public void theRouteTabTakesAStartAndAnEndAndPlansBetweenThem() {
        GaoDeLocationHelper.getInstance(app).requestLocation();
        waitFor("the fix", () -> ((ZuCheApp) app).location != null);
        ActivityIndex home = Robolectric.buildActivity(ActivityIndex.class).setup().get();
        home.findViewById(R.id.main_navi).performClick();
        ActivityController<ActivityNaviMainNewAmap> naviScreen = Robolectric.buildActivity(ActivityNaviMainNewAmap.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ActivityNaviMainNewAmap navi = naviScreen.get();
        navi.findViewById(R.id.navi_tab_route).performClick();
        ActivityNaviRouteAmap route = Robolectric.buildActivity(ActivityNaviRouteAmap.class,
                shadowOf(navi).getNextStartedActivity()).setup().get();
        assertEquals("我的位置", ((TextView) route.findViewById(R.id.route_start_input)).getText().toString());
        route.findViewById(R.id.route_go).performClick();
        waitFor("the message", () -> "请先选择起点和终点".equals(ShadowToast.getTextOfLatestToast()));

        AutoCompleteTextView end = route.findViewById(R.id.route_end_input);
        end.setText("故宫");
        end.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = route.findViewById(R.id.route_end_list);
        waitFor("the places", () -> found.getVisibility() == View.VISIBLE);
        found.performItemClick(null, 0, 0);
        assertEquals("故宫博物院", end.getText().toString());
        route.findViewById(R.id.route_go).performClick();
        Intent toPlan = shadowOf(route).getNextStartedActivity();
        assertEquals(ActivityNaviRoutePlanAmap.class.getName(), toPlan.getComponent().getClassName());
        assertEquals("故宫博物院", ((CarInfoItem) toPlan.getSerializableExtra("end_point")).name);
        assertEquals(39.908823, ((CarInfoItem) toPlan.getSerializableExtra("start_point")).latitude, 1e-9);

        // next time the place routed to is offered under the end box
        ActivityNaviRouteAmap again = Robolectric.buildActivity(ActivityNaviRouteAmap.class).setup().get();
        ListView history = again.findViewById(R.id.route_end_list);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("故宫博物院", ((CarInfoItem) history.getItemAtPosition(0)).name);
        // a search in the start box leaves that list shown: a place picked from it is still the end
        AutoCompleteTextView start = again.findViewById(R.id.route_start_input);
        start.setText("故宫");
        start.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the start places", () -> again.findViewById(R.id.route_start_list).getVisibility() == View.VISIBLE);
        history.performItemClick(null, 0, 0);
        assertEquals("故宫博物院", ((TextView) again.findViewById(R.id.route_end_input)).getText().toString());
        again.findViewById(R.id.route_go).performClick();
        assertEquals(39.9163, ((CarInfoItem) shadowOf(again).getNextStartedActivity().getSerializableExtra("end_point")).latitude, 1e-9);

        // back from the navigation home: the home under it is shown, the app still running
        navi.onBackPressed();
        naviScreen.pause().stop().destroy();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
    }
}
