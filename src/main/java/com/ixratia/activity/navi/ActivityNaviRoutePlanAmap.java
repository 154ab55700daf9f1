package com.ixratia.activity.navi;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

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
    /**
     * Defaults: camera following on, traffic layer off, navigation voice on, night mode off.
     */
    private boolean isFollow = true;
    private TextView route_sum_view;
    private TextView route_detail_view;
    private RouteOverLay routeOverLay;
    private boolean isSimuNavi;
    private boolean mTraffic = false;
    private boolean isAmapSoundOpen = true;
    private boolean isNightMode = false;
    private ArrayList<RadioButton> radioButtons;

    static {
        ELibrary.getLibrary().i1("MjQxMw==");
    }

    /**
     * The AMapNaviListener callbacks below take no action in this class.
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


    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }


    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess() {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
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

    /**
     * This callback is deprecated but still declared by AMapNaviListener, so it has to be
     * overridden.
     */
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

    /**
     * The camera-change callbacks come from AMap.OnCameraChangeListener and take no action here.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    private void initData(Bundle savedInstanceState) {
    }

    private void clearState() {
    }

    private void initListeners() {
    }

    /**
     * 选择路线计算策略
     *
     * @param index 策略mode
     */
    private void selectStrategy(int index) {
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
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 移动地图视野
     *
     * @param cameraUpdate 转动目标
     */
    private void animateCamera(CameraUpdate cameraUpdate,
                               AMap.CancelableCallback callback) {
    }


    /**
     * Map-loaded callback from AMap.OnMapLoadedListener; it takes no action here.
     */
    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onPause() {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public void onResume() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
