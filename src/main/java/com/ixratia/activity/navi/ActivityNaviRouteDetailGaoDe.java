/*
 * Shows one previously computed bus, driving or walking route on a map, with a list of its steps
 * in a bottom sliding drawer. onCreate passes the map view its lifecycle, then clearState gets the
 * map, starts location updates, reads the chosen cached route, its endpoints and store data from
 * the Intent, turns the route into RouteStep rows for StepAdapter, and binds the views. Overlays
 * and an animated marker that follows the camera centre are drawn only after the map reports it
 * has loaded. The locate button pans to the last good fix held in location, and tapping the end
 * marker swaps its title for the store name.
 */
package com.ixratia.activity.navi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.map.mygaodemap.MyGaoDeBusRouteOverlay;
import com.ixratia.map.mygaodemap.MyGaoDeDrivingRouteOverlay;
import com.ixratia.map.mygaodemap.MyGaoDeWalkRouteOverlay;
import com.ixratia.model.PathPlanRouteInfo;
import com.ixratia.model.RouteCache;

import java.util.ArrayList;
import java.util.List;

public class ActivityNaviRouteDetailGaoDe extends BaseFragmentActivity implements
        View.OnClickListener, AMap.OnMarkerClickListener {
    /**
     * The bus line type of a step is compared with these strings: a match here gives step type 1,
     * and a match in railLineTypes gives type 4.
     */
    private static final String[] busLineTypes = {"普通公交线路", "旅游专线线路", "机场大巴线路"};
    private static final String[] railLineTypes = {"地铁线路", "轻轨线路", "有轨电车线路", "无轨电车线路"};
    private MapView mapView;
    private AMap aMap;
    /**
     * Last successful fix, null until a callback arrives with error code 0; moveToCurrentLocation
     * falls back to a toast while it is null.
     */
    private AMapLocation location;
    /**
     * Only the paths whose position extra was sent are non-null, and each non-null one is drawn
     * and listed.
     */
    private BusPath busPath = null;
    private DrivePath drivePath = null;
    private WalkPath walkPath = null;
    /**
     * Cleared by the first onCameraChangeFinish, so the re-centring animation runs at most once.
     */
    private boolean locateFollowing = true; // 镜头首次停止移动时是否需要重新居中

    private TextView titleView; // 底部抽屉栏的标题文本
    private TextView timeView; // 预计耗时
    private TextView distanceView; // 全程距离
    private ListView detailListView; // 详细路线列表
    private SlidingDrawer detailDrawer; // 底部抽屉栏
    private ImageView drawerToggleIcon; // 抽屉栏开合图标
    private ImageView locateButton; // 定位按钮

    /**
     * Recreated on each drawRouteOverlays call, because aMap.clear() there removes the previous
     * one.
     */
    private Marker routeMarker; // 路径上的导航标记
    private PathPlanRouteInfo routeInfo; // 传递过来的路径信息

    private StepAdapter stepAdapter;
    private String storeName;
    /**
     * Both endpoints are handed to whichever route overlay is built in drawRouteOverlays.
     */
    private LatLonPoint startPoint;
    private LatLonPoint targetPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_detail_map_one_path_gaode);
        mapView = (MapView) findViewById(R.id.map_route_detail);
        mapView.onCreate(savedInstanceState);
        clearState();
    }

    /**
     * The order matters: aMap must exist before loadIntentData registers its map-loaded listener,
     * and stepAdapter must be built before bindViews sets it on the list. The marker click
     * listener is attached only when the map is first obtained.
     */
    private void clearState() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
        }
        startLocating();
        loadIntentData();
        buildRouteSteps();
        bindViews();
    }

    /**
     * 请求定位
     */
    private void startLocating() {
        // The listener is keyed by the class name, and onDestroy removes it with the same key.
        GaoDeLocationHelper.getInstance(this).addListener(getClass().getName(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null or failed fix is ignored, so location keeps the last good one.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                location = aMapLocation;
            }
        }).requestLocation();
    }

    /**
     * 获取Intent传过来的数据
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        // A default of -1 means the extra was not sent and that route type is skipped.
        int bus_path_position = intent.getIntExtra("bus_path_position", -1);
        int drive_path_position = intent.getIntExtra("drive_path_position", -1);
        int walk_path_position = intent.getIntExtra("walk_path_position", -1);
        if (bus_path_position != -1) {
            // The position indexes the route results already stored in RouteCache, so that cache
            // must be filled before this screen starts.
            busPath = RouteCache.busRouteResult.getPaths().get(bus_path_position);
        }
        if (drive_path_position != -1) {
            drivePath = RouteCache.driveRouteResult.getPaths().get(
                    drive_path_position);
        }
        if (walk_path_position != -1) {
            walkPath = RouteCache.walkRouteResult.getPaths().get(
                    walk_path_position);
        }
        // 目的地和起点
        startPoint = intent.getParcelableExtra("start_pos");
        targetPoint = intent.getParcelableExtra("target_pos");
        // 终点门店信息
        routeInfo = intent.getParcelableExtra("item_bean");
        storeName = intent.getStringExtra("store_name");
        // Loading stays on until the map has loaded and the overlays are drawn.
        setLoading(true);
        //在地图加载完成后再画路线
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                setLoading(false);
                drawRouteOverlays();
            }
        });
    }

    /**
     * 生成路线细节，为Adapter提供数据源
     */
    private void buildRouteSteps() {
        // Builds one RouteStep per step of each non-null path, in bus, drive and walk order, and
        // wraps the list in a new StepAdapter.
        List<RouteStep> steps = new ArrayList<RouteStep>();
        if (null != busPath) {
            List<BusStep> busSteps = busPath.getSteps();
            for (BusStep step : busSteps) {
                RouteStep routeStep = new RouteStep();
                StringBuffer sb = new StringBuffer();

                RouteBusWalkItem walk = step.getWalk();
                RouteBusLineItem busLine = step.getBusLine();
                if (walk != null) {
                    sb.append("步行" + walk.getDistance() + "米,");
                    // Only the first step gets the note about reaching the start. For example, a
                    // 300 m walk there gives "步行300米,到达起点，".
                    if (step.equals(busSteps.get(0))) {
                        sb.append("到达起点，");
                    }
                }

                // Type 2 (walk) stays when the step has no bus line, or when its line type is in
                // neither list.
                int stepType = 2;
                if (busLine != null) {
                    String bustypes = busLine.getBusLineType();
                    // The count includes the arrival stop: 3 passed stations give "经过  4 站".
                    int num = busLine.getPassStationNum() + 1;
                    String fromWhere = busLine.getDepartureBusStation()
                            .getBusStationName();
                    String toWhere = busLine.getArrivalBusStation()
                            .getBusStationName();
                    
                    sb.append("从 " + fromWhere + " 出发，经过  " + num + " 站到达 "
                            + toWhere);
                    // bustypes =普通公交线路，断定为公交路线
                    for (String busType : busLineTypes) {
                        if (bustypes.equals(busType)) {
                            stepType = 1;
                            break;
                        }
                    }
                    // bustypes = 轨道交通线路，断定为地铁路线
                    for (String railType : railLineTypes) {
                        if (bustypes.equals(railType)) {
                            stepType = 4;
                            break;
                        }
                    }
                }
                // The last step always ends with the arrival text, even when it carries neither a
                // walk nor a bus line.
                if (step.equals(busSteps.get(busSteps.size() - 1))) {
                    sb.append("到达目的地");
                }
                routeStep.instruction = sb.toString();
                routeStep.stepType = stepType;
                steps.add(routeStep);
            }
        }
        // Drive steps copy the SDK instruction verbatim and always use type 3.
        if (drivePath != null) {// 驾车路线
            List<DriveStep> driveSteps = drivePath.getSteps();
            for (DriveStep step : driveSteps) {
                RouteStep routeStep = new RouteStep();
                StringBuffer sb = new StringBuffer();
                String instruction = step.getInstruction();
                sb.append(instruction);
                routeStep.instruction = instruction;
                routeStep.stepType = 3;
                steps.add(routeStep);
            }
        }
        // Walk steps copy the SDK instruction and use type 2.
        if (walkPath != null) {// 步行路线
            List<WalkStep> walkPaths = walkPath.getSteps();
            for (WalkStep step : walkPaths) {
                RouteStep routeStep = new RouteStep();
                String instruction = step.getInstruction();
                routeStep.instruction = instruction;
                routeStep.stepType = 2;
                steps.add(routeStep);
            }
        }
        stepAdapter = new StepAdapter(this, steps);
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        timeView = (TextView) findViewById(R.id.tv_time);
        distanceView = (TextView) findViewById(R.id.tv_distance);
        detailListView = (ListView) findViewById(R.id.lv_detail);
        detailDrawer = (SlidingDrawer) findViewById(R.id.sd_detail);
        drawerToggleIcon = (ImageView) findViewById(R.id.iv_show_drawer_is_open);
        locateButton = (ImageView) findViewById(R.id.iv_detail_route_locate);
        locateButton.setOnClickListener(this);
        // Without the item_bean extra, the three header texts keep whatever the layout gives them.
        if (routeInfo != null) {
            titleView.setText(routeInfo.a);
            timeView.setText(routeInfo.c);
            distanceView.setText(routeInfo.e);
        }
        detailListView.setAdapter(stepAdapter);
        // The toggle icon swaps between the down and up images as the drawer opens and closes.
        detailDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                drawerToggleIcon.setBackgroundResource(R.drawable.route_detail_bottom_down);
            }
        });
        detailDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                drawerToggleIcon.setBackgroundResource(R.drawable.route_detail_bottom_up);
            }
        });
    }

    /**
     * 画路线
     */
    private void drawRouteOverlays() {
        // Clearing also removes the old routeMarker, which is re-added at the end of this method.
        aMap.clear();// 清理地图上的所有覆盖物
        if (busPath != null) {
            MyGaoDeBusRouteOverlay busRouteOverlay = new MyGaoDeBusRouteOverlay(
                    this, aMap, busPath, this.startPoint, this.targetPoint);
            busRouteOverlay.removeFromMap();
            busRouteOverlay.addToMap();
            busRouteOverlay.zoomToSpan();
        }
        if (drivePath != null) {
            MyGaoDeDrivingRouteOverlay drivingRouteOverlay = new MyGaoDeDrivingRouteOverlay(
                    this, aMap, drivePath, this.startPoint, this.targetPoint);
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
        }
        if (walkPath != null) {
            MyGaoDeWalkRouteOverlay walkRouteOverlay = new MyGaoDeWalkRouteOverlay(
                    this, aMap, walkPath, this.startPoint, this.targetPoint);
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay.addToMap();
            walkRouteOverlay.zoomToSpan();
        }

        /**
         * 地图移动时，地图上的导航标记跟随移动
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The camera listener is set before the marker is added below, so a change may
                // arrive while routeMarker is still null.
                if (null == routeMarker) {
                    return;
                }
                routeMarker.setPosition(aMap.getCameraPosition().target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the first finished camera move (usually the overlay's zoomToSpan) triggers
                // an extra one-second animation to the same target.
                if (locateFollowing) {
                    locateFollowing = false;
                    animateCamera(CameraUpdateFactory.changeLatLng(cameraPosition.target), null);
                }
            }
        });

        // 导航标记的帧动画图标
        ArrayList<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();
        // Six frames cycle through the marker's icons, as set by period(20).
        list.add(BitmapDescriptorFactory.fromResource(R.drawable.point1));
        list.add(BitmapDescriptorFactory.fromResource(R.drawable.point2));
        list.add(BitmapDescriptorFactory.fromResource(R.drawable.point3));
        list.add(BitmapDescriptorFactory.fromResource(R.drawable.point4));
        list.add(BitmapDescriptorFactory.fromResource(R.drawable.point5));
        list.add(BitmapDescriptorFactory.fromResource(R.drawable.point6));
        // An anchor of (0.5, 0.5) centres each frame on the marker position.
        MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 0.5f)
                .icons(list).period(20);
        routeMarker = aMap.addMarker(markerOption);

    }

    /**
     * 按钮监听
     */
    @Override
    public void onClick(View v) {
        // The locate button is the only view given this listener in bindViews.
        switch (v.getId()) {
            case R.id.iv_detail_route_locate:
                // 重新聚焦到用户位置
                moveToCurrentLocation();
                break;
            default:
                break;
        }
    }

    /**
     * 移动到定位位置
     */
    private void moveToCurrentLocation() {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            // Above zoom 14 the view only pans and keeps its zoom; otherwise it jumps to zoom 14
            // with no tilt or bearing. For example, zoom 16 just pans, and zoom 10 zooms in to 14.
            if (aMap.getCameraPosition().zoom > 14) {
                animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)), null);
            } else {
                animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(lat, lng), 14f, 0f, 0f)), null);
            }
        } else {
            // Shown when no successful fix has arrived yet.
            Toast.makeText(context, R.string.locate_faild, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 移动地图视野
     *
     * @param cameraUpdate 转动目标
     */
    private void animateCamera(CameraUpdate cameraUpdate,
                               AMap.CancelableCallback callback) {
        // Every camera move in this screen animates over 1000 ms.
        aMap.animateCamera(cameraUpdate, 1000, callback);
    }

    /**
     * 地图路径结束点的Marker点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only a marker titled "终点" is renamed. After the first tap its title is the store name,
        // so later taps leave it alone. Returning false keeps the map's default click handling.
        if ("终点".equals(marker.getTitle())) {
            marker.setTitle(storeName);
        }
        return false;
    }

    /**
     * 路线上的导航细节
     */
    public class RouteStep {
        public String instruction;
        public int stepType;
    }

    /**
     * route的导航细节
     */
    private class StepAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<RouteStep> steps;

        static {
            ELibrary.getLibrary().i1("MjQxMg==");
        }

        public StepAdapter(Context context, List<RouteStep> steps) {
            inflater = LayoutInflater.from(context);
            this.steps = steps;
        }

        public final class ViewHolder {
            private ImageView iconView;
            private TextView textView;
        }

        @Override
        public int getCount() {
            return steps.size();
        }

        @Override
        public Object getItem(int position) {
            return steps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /** One step: its mode's icon (1 bus, 2 walk, 3 drive, 4 rail) and its instruction. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its views cached only when the list has no recycled view
            // to hand over.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.route_step_item, parent, false);
                holder = new ViewHolder();
                holder.iconView = (ImageView) convertView.findViewById(R.id.route_step_icon);
                holder.textView = (TextView) convertView.findViewById(R.id.route_step_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RouteStep step = steps.get(position);
            // Only codes 3 and 2 have their own icons, and any other code, such as 1 or 4, shows
            // the bus icon.
            holder.iconView.setImageResource(step.stepType == 3 ? R.drawable.icon_drive_route_plan
                    : step.stepType == 2 ? R.drawable.icon_walk_route_plan : R.drawable.icon_bus_route_plan);
            holder.textView.setText(step.instruction);
            return convertView;
        }
    }

    @Override
    protected void onResume() {
        // The MapView lifecycle calls are forwarded from the matching activity callbacks.
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removes the location listener added in startLocating, which uses the same class-name
        // key.
        GaoDeLocationHelper.getInstance(this).removeListener(getClass().getName());
    }
}
