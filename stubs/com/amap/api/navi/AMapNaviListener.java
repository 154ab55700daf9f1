// Stand-in for the AMap Navi 1.x listener (a navigation engine's callbacks).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

public interface AMapNaviListener {
    void onInitNaviSuccess();
    void onInitNaviFailure();
    void onStartNavi(int type);
    void onTrafficStatusUpdate();
    void onLocationChange(AMapNaviLocation location);
    void onGetNavigationText(int type, String text);
    void onEndEmulatorNavi();
    void onArriveDestination();
    void onCalculateRouteSuccess();
    void onCalculateRouteFailure(int errorInfo);
    void onReCalculateRouteForYaw();
    void onReCalculateRouteForTrafficJam();
    void onArrivedWayPoint(int wayId);
    void onNaviInfoUpdated(AMapNaviInfo naviInfo);
    void onGpsOpenStatus(boolean enabled);
    void onNaviInfoUpdate(NaviInfo naviInfo);
}
