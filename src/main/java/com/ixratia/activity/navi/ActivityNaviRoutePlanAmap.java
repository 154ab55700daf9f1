/*
 * Plans a driving route between two points passed in the Intent and lets the user start real or
 * simulated navigation along it. onCreate wires the map view, then initData builds the navigation
 * endpoints and registers this activity and the speech controller as listeners on the AMapNavi
 * instance. clearState collects the views and strategy radio buttons, and initListeners hooks them
 * up. Once the map has loaded, strategy 0 is calculated, and the success or failure callback ends
 * the loading state; picking another strategy recalculates. The sound switch toggles speech, the
 * two buttons start GPS or emulator navigation, and onDestroy stops navigation and unregisters
 * both listeners.
 */
package com.ixratia.activity.navi;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarInfoItem;

import java.util.ArrayList;

/**
 * 高德导航的路线规划
 */

public class ActivityNaviRoutePlanAmap extends BaseFragmentActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMapNaviListener {
    private AMap aMap;
    private MapView mAmapView;
    private AMapNavi aMapNavi;
    private NaviLatLng mNaviStart;
    private NaviLatLng mNaviEnd;
    private boolean isFollow = true;
    private TextView route_sum_view;
    private TextView route_detail_view;
    private RouteOverLay routeOverLay;
    /**
     * Set by setNaviMode to the last mode chosen, true for emulator navigation.
     */
    private boolean isSimuNavi;
    private boolean mTraffic = false;
    /**
     * Initial speech state, copied into the speech controller in initData and updated by the sound
     * switch.
     */
    private boolean isAmapSoundOpen = true;
    private boolean isNightMode = false;
    private ArrayList<RadioButton> radioButtons;

    static {
        ELibrary.getLibrary().i1("MjQxMw==");
    }

    /**
     * The empty callbacks here are required by AMapNaviListener and are left without handling.
     */
    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }


    /** The instruction being spoken. */
    @Override
    public void onGetNavigationText(int type, String text) {
        // Each new text replaces the previous one in the detail view.
        route_detail_view.setText(text);
    }

    @Override
    public void onEndEmulatorNavi() {
    }


    @Override
    public void onArriveDestination() {
        route_detail_view.setText(R.string.navi_arrived);
    }

    /** The route's length and time, its ends marked on the map. */
    @Override
    public void onCalculateRouteSuccess() {
        // Called after each strategy calculation, so the summary and markers always reflect the
        // latest route.
        setLoading(false);
        AMapNaviPath path = aMapNavi.getNaviPath();
        // Length is divided by 1000 as a float and time by 60 with integer division. For example,
        // 12500 and 1830 give 12.5 and 30.
        route_sum_view.setText(getString(R.string.navi_route_sum, path.getAllLength() / 1000f, path.getAllTime() / 60));
        // Clearing first stops the start and end markers from piling up across recalculations.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(new LatLng(mNaviStart.getLatitude(), mNaviStart.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_start_normal)));
        aMap.addMarker(new MarkerOptions().position(new LatLng(mNaviEnd.getLatitude(), mNaviEnd.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.aim_point_normal)));
        animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mNaviStart.getLatitude(), mNaviStart.getLongitude())), null);
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // Loading is cleared on failure as well, so the spinner never stays after a calculation
        // ends.
        setLoading(false);
        route_sum_view.setText(R.string.gaode_search_no_result);
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_route_plan_layout);
        mAmapView = (MapView) findViewById(R.id.navi_route_map);
        mAmapView.onCreate(savedInstanceState);
        initData(savedInstanceState);
        clearState();
        initListeners();
    }

    /** The route's ends (start_point, end_point) and the engine, whose instructions the voice speaks. */
    private void initData(Bundle savedInstanceState) {
        // Both extras must be present; a missing one is null, and reading its latitude below
        // throws.
        CarInfoItem start = (CarInfoItem) getIntent().getSerializableExtra("start_point");
        CarInfoItem end = (CarInfoItem) getIntent().getSerializableExtra("end_point");
        mNaviStart = new NaviLatLng(start.latitude, start.longitude);
        mNaviEnd = new NaviLatLng(end.latitude, end.longitude);
        // The speech controller starts enabled or muted according to isAmapSoundOpen.
        TTSController tts = TTSController.getInstance(this);
        tts.init();
        tts.enabled = isAmapSoundOpen;
        aMapNavi = AMapNavi.getInstance(this);
        // Both this activity and the speech controller receive navigation events; onDestroy
        // removes both.
        aMapNavi.setAMapNaviListener(this);
        aMapNavi.setAMapNaviListener(tts);
    }

    private void clearState() {
        aMap = mAmapView.getMap();
        route_sum_view = (TextView) findViewById(R.id.navi_route_sum);
        route_detail_view = (TextView) findViewById(R.id.navi_route_detail);
        radioButtons = new ArrayList<RadioButton>();
        radioButtons.add((RadioButton) findViewById(R.id.navi_strategy_fast));
        radioButtons.add((RadioButton) findViewById(R.id.navi_strategy_short));
        radioButtons.add((RadioButton) findViewById(R.id.navi_strategy_jam));
        // Loading stays on until a route calculation reports success or failure.
        setLoading(true);
    }

    private void initListeners() {
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        // The list order (fast, short, jam) gives each button the strategy index passed to
        // selectStrategy.
        for (RadioButton button : radioButtons) {
            button.setOnCheckedChangeListener(this);
        }
        ((CompoundButton) findViewById(R.id.navi_sound)).setOnCheckedChangeListener(this);
        findViewById(R.id.navi_start).setOnClickListener(this);
        findViewById(R.id.navi_simulate).setOnClickListener(this);
    }

    /**
     * 选择路线计算策略
     *
     * @param index 策略mode
     */
    private void selectStrategy(int index) {
        // One start and one end with no waypoints; the index is passed straight through as the
        // drive strategy.
        ArrayList<NaviLatLng> from = new ArrayList<NaviLatLng>();
        from.add(mNaviStart);
        ArrayList<NaviLatLng> to = new ArrayList<NaviLatLng>();
        to.add(mNaviEnd);
        aMapNavi.calculateDriveRoute(from, to, null, index);
    }

    /**
     * 根据传入的id选择交通方式的单选按钮
     */
    private void selectTransport(int id) {
    }

    /**
     * 切换到（在当前的交通方式下）进行模拟导航/路径规划
     *
     * @param returnToSimu 是否返回到模拟导航
     */
    private void setNaviMode(boolean returnToSimu) {
        // Emulator mode runs when returnToSimu is true and GPS mode otherwise, on the route last
        // calculated.
        isSimuNavi = returnToSimu;
        aMapNavi.startNavi(returnToSimu ? AMapNavi.EmulatorNaviMode : AMapNavi.GPSNaviMode);
    }

    /** The voice switch, or a route strategy (fastest, shortest, avoiding jams). */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The sound switch mutes or unmutes speech. For the radio buttons, only the newly checked
        // one recalculates; the unchecked event is ignored.
        if (buttonView.getId() == R.id.navi_sound) {
            isAmapSoundOpen = isChecked;
            TTSController.getInstance(this).enabled = isChecked;
        } else if (isChecked) {
            selectStrategy(radioButtons.indexOf(buttonView));
        }
    }

    @Override
    public void onClick(View view) {
        // Only navi_start and navi_simulate use this listener, so any id other than navi_simulate
        // means GPS navigation.
        setNaviMode(view.getId() == R.id.navi_simulate);
    }

    /**
     * 移动地图视野
     *
     * @param cameraUpdate 转动目标
     */
    private void animateCamera(CameraUpdate cameraUpdate,
                               AMap.CancelableCallback callback) {
        // Camera moves here animate over 1000 ms.
        aMap.animateCamera(cameraUpdate, 1000L, callback);
    }


    @Override
    public void onMapLoaded() {
        // The first route calculation waits for the map to load and uses strategy 0, the fast
        // option.
        selectStrategy(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Navigation is stopped before both listeners are removed and speech is stopped.
        aMapNavi.stopNavi();
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.removeAMapNaviListener(TTSController.getInstance(this));
        TTSController.getInstance(this).stop();
        mAmapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAmapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAmapView.onSaveInstanceState(outState);
    }
}
