/*
 * Shows a store on an AMap view and plans bus, driving and walking routes to it. onCreate attaches
 * the map, registers marker and route-search listeners and starts location. parseIntentData then
 * reads the points and RouteRequest from the intent, marks the store and fires three asynchronous
 * searches. Each search callback keeps a non-empty result, also in RouteCache, and sets its done
 * flag. Once all three flags are set, showBestRoute draws one route, sets pathType and orders the
 * mode icons, which icon taps turn into an ActivityPathPlaning mode.
 */
package com.ixratia.activity.navi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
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
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.ixratia.R;
import com.ixratia.activity.pathplaning.ActivityPathPlaning;
import com.ixratia.activity.pathplaning.RouteNaviPopup;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.map.mygaodemap.MyGaoDeBusRouteOverlay;
import com.ixratia.map.mygaodemap.MyGaoDeDrivingRouteOverlay;
import com.ixratia.map.mygaodemap.MyGaoDeWalkRouteOverlay;
import com.ixratia.model.RouteCache;
import com.ixratia.model.RouteRequest;
import com.ixratia.utils.MapAppDetector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ActivityNaviRoutePlanGaoDe extends BaseFragmentActivity implements View.OnClickListener,
		AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener {


	/**
	 * Set from RouteRequest.cityName in parseIntentData; shown as the title, sent to
	 * ActivityPathPlaning and the popup, and used by onMarkerClick.
	 */
	private String storeName;
	private String storeAddress;
	private MapView mapView;
	private AMap aMap;

	/**
	 * Origin read from the gaode_start_point extra; the route searches in parseIntentData run only
	 * when it is non-null.
	 */
	LatLonPoint mStartPoint;
	private LatLonPoint mEndPoint;
	/**
	 * City code passed to the bus query; taken from storeParcel.startInfo.code and null when the
	 * intent has no RouteRequest.
	 */
	private String cityName;
	
	private Marker animatedMarker;

	private TextView tvStoreName;
	private TextView tvStoreAddress;
	private TextView tvNeedTime;
	private ImageView ivFirstChoice;
	private ImageView ivSecondChoice;
	private ImageView ivThirdChoice;
	private LinearLayout layoutRouteModel;
	private LinearLayout layoutFirstChoice;
	private ImageView ivLocate;

	private Button btOtherMap;

	AMapLocation locationInfo = null;
	private RouteSearch mRouteSearch;
	/**
	 * Each result is set only when its search returned code 0 with at least one path, so
	 * showBestRoute reads getPaths().get(0) without checks.
	 */
	private BusRouteResult busRouteResult = null;
	private DriveRouteResult driveRouteResult = null;
	private WalkRouteResult walkRouteResult = null;
	private int busStrategy = 0;
	private int drivingStrategy = 0;
	private int walkStrategy = 0;
	/**
	 * 1公交,2步行,3驾车
	 */
	private int pathType = 0;

	/**
	 * Starts true and turns false only when showBestRoute finds no route in any mode.
	 */
	private boolean hasPlanPath = true;
	private boolean isCameraDrag = true;


	/**
	 * Map app names for the other-map popup; when null or empty the button shows a failure toast
	 * instead.
	 */
	List<String> mapNames;

	private RouteRequest storeParcel;

	private RouteNaviPopup popup;
	private static final String[] mapPackageNames = { "com.baidu.BaiduMap",
			"com.autonavi.minimap" };
	private MapAppDetector appLoader;
	LinkedHashMap<String, String> appPackageMap;
	List<String> otherMapNames;
	private ArrayList<String> pathNames = new ArrayList<String>();
	private RoutePlanNamesCallback pathCallBack = new RoutePlanNamesListenerImpl(this);


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_navi_detail_map_layout_gaode);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must get onCreate before initMap calls getMap and adds the store marker.
		mapView.onCreate(savedInstanceState);
		initMap();

	}

	private void initMap() {
		// aMap is null only on the first call, so the marker listener, RouteSearch and location
		// request are set up here just once.
		if (aMap == null) {
			aMap = mapView.getMap();
			addEventListeners();
		}

		setLoading(true);
		// Order matters: parseIntentData needs aMap and mRouteSearch from above, and initView must
		// come after it because it copies storeName and storeAddress, which parseIntentData sets.
		parseIntentData();
		initView();
	}

	private void addEventListeners() {
		aMap.setOnMarkerClickListener(this);

		mRouteSearch = new RouteSearch(this);
		mRouteSearch.setRouteSearchListener(this);

		startLocation();
	}

	private void initView() {
		tvStoreName = (TextView) findViewById(R.id.tv_store_name);
		tvStoreAddress = (TextView) findViewById(R.id.tv_store_address);
		tvNeedTime = (TextView) findViewById(R.id.tv_need_time);
		ivFirstChoice = (ImageView) findViewById(R.id.iv_first_choice);
		ivSecondChoice = (ImageView) findViewById(R.id.iv_second_choice);
		ivThirdChoice = (ImageView) findViewById(R.id.iv_third_choice);
		layoutRouteModel = (LinearLayout) findViewById(R.id.layout_route_model);
		layoutFirstChoice = (LinearLayout) findViewById(R.id.layout_first_choice);
		ivLocate = (ImageView) findViewById(R.id.iv_locate);
		btOtherMap = (Button) findViewById(R.id.bt_choice_other_map);
		
		// ivFirstChoice gets no listener; its parent layoutFirstChoice takes the first-row tap.
		ivSecondChoice.setOnClickListener(this);
		ivThirdChoice.setOnClickListener(this);
		layoutFirstChoice.setOnClickListener(this);
		ivLocate.setOnClickListener(this);
		btOtherMap.setOnClickListener(this);

		tvStoreName.setText(storeName);
		tvStoreAddress.setText(storeAddress);
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		// Rows are passed by position, not mode, because showBestRoute reorders the icons;
		// switchRoute turns position into a mode.
		case R.id.iv_second_choice:// 第二排交通方式(默认步行)
			switchRoute(2);
			break;
		case R.id.iv_third_choice:// 第三排交通方式
			switchRoute(3);
			break;
		case R.id.layout_first_choice:
			switchRoute(1);
			break;
		case R.id.iv_locate:
			if (locationInfo != null) {
				double lat = locationInfo.getLatitude();
				double lon = locationInfo.getLongitude();
				float zoom = aMap.getCameraPosition().zoom;
				// Zoomed-in views keep their zoom and only pan: at zoom 16 the camera just moves
				// to the location, at zoom 10 it moves there at zoom 14 with no tilt or bearing.
				if (zoom > 14) {
					aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat,
							lon)), 1000, null);
				} else {
					aMap.animateCamera(
							CameraUpdateFactory
									.newCameraPosition(new CameraPosition(
											new LatLng(lat, lon), 14, 0, 0)), 1000,
							null);
				}

			} else {// 无法获取当前位置，显示toast提示
				Toast.makeText(context, R.string.locate_faild,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.bt_choice_other_map:
			// Opens only with at least one map name; the popup receives driveRouteResult, which is
			// null if no driving route was found.
			if (mapNames != null && mapNames.size() > 0) {
				// 弹出PopupWindow选择导航引擎
				popup = new RouteNaviPopup(this,
						mapNames,driveRouteResult,storeName,otherMapNames);
				popup.showAtLocation(btOtherMap, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			} else {
				Toast.makeText(this, R.string.start_other_map_failed,
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	/**
	 * Maps a row position to an ActivityPathPlaning entry type, where 1 is bus, 2 driving and 3
	 * walking, unlike pathType (2 walking, 3 driving). The icon order from showBestRoute decides
	 * the mapping: with pathType 2 the rows show walk, bus, drive, so positions 1, 2, 3 give entry
	 * types 3, 1, 2. pathType 0 means no route, so every tap only toasts.
	 */
	private void switchRoute(final int clickSeq) {
		switch (pathType) {
		case 0:// 没有路径
			Toast.makeText(context, "没有搜索到合适路径", Toast.LENGTH_SHORT).show();
			break;
		case 1:// 公交
			switch (clickSeq) {
			case 1:// 当前第一排为公交
				openPathPlanning(1);
				break;
			case 2:
				openPathPlanning(3);
				break;
			case 3:
				openPathPlanning(2);
				break;
			}

			break;
		case 2:// 步行
			switch (clickSeq) {
			case 1:
				openPathPlanning(3);
				break;
			case 2:
				openPathPlanning(1);
				break;
			case 3:
				openPathPlanning(2);
				break;
			}
			break;
		case 3:// 驾车
			switch (clickSeq) {
			case 1:// 当前第一排为驾车
				openPathPlanning(2);
				break;
			case 2:
				openPathPlanning(1);
				break;
			case 3:
				openPathPlanning(3);
				break;
			}
			break;
		}
	}

	
	/**
	 * The listener is keyed by this class name; onDestroy removes it with the same key, so both
	 * must stay in step.
	 */
	private void startLocation() {
		GaoDeLocationHelper locationHelper = GaoDeLocationHelper
				.getInstance(this);
		locationHelper.addListener(getClass().getName(),
				new RoutePlanLocationListener(this)).requestLocation();
	}

	private void animCameraTo(final CameraUpdate cameraUpdate, final AMap.CancelableCallback callBack) {
		aMap.animateCamera(cameraUpdate, 1000, callBack);
	}

	private void openPathPlanning(final int modelType) {
		Intent intent = new Intent(context, ActivityPathPlaning.class);
		intent.putExtra("entry_type", modelType);
		intent.putExtra("store_name", storeName);
		startActivity(intent);
	}

	private void parseIntentData() {
		Intent intent = getIntent();

		mStartPoint = intent
				.getParcelableExtra("gaode_start_point");
		mEndPoint = intent
				.getParcelableExtra("gaode_end_point");

		storeParcel = (RouteRequest) intent
				.getSerializableExtra("store_info");

		mapNames = new ArrayList<String>();
		appPackageMap = new LinkedHashMap<String, String>();
		otherMapNames = new ArrayList<String>();
		new MapAppDetector(this);
		MapAppDetector.loadInstalledPackages(pathCallBack);
		// Without a RouteRequest, storeName, storeAddress and cityName stay null and no store
		// marker is drawn.
		if (storeParcel != null) {
			 storeName = storeParcel.cityName;
			 storeAddress = storeParcel.address;
			cityName = storeParcel.startInfo.code;
			
			
			MarkerOptions markOptions = new MarkerOptions();
			markOptions.position(new LatLng(storeParcel.latitude,
					storeParcel.longitude));
			markOptions.title(storeParcel.cityName);
			markOptions.perspective(false);
			markOptions.draggable(true);
			int iconId = getStoreIconResId(storeParcel);
			markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
					.decodeResource(getResources(), iconId)));
			aMap.addMarker(markOptions);
		}

		// 根据起点和终点坐标调用路径规划接口
		if (mStartPoint != null) {
			searchRoute(mStartPoint);
			isCameraDrag = false;
		}
	}

	/**
	 * Picks the store icon from two RouteRequest fields: enabled with timeoutMs 300 gives
	 * store_24_normal, timeoutMs 400 gives store_point_normal whether or not enabled, and anything
	 * else store_normal; e.g. enabled false with 300 falls through to store_normal.
	 */
	private int getStoreIconResId(final RouteRequest sp) {
		if (sp.enabled && sp.timeoutMs == 300) {
			return R.drawable.store_24_normal;
		} else if (sp.timeoutMs == 400) {
			return R.drawable.store_point_normal;
		}
		return R.drawable.store_normal;
	}

	/**
	 * 开始搜索路径规划方案
	 */

	void searchRoute(final LatLonPoint point) {
		// All three queries share one FromAndTo and are sent at once; their answers arrive in any
		// order through the three route-searched callbacks.
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				point, mEndPoint);
		RouteSearch.BusRouteQuery busQuery = new RouteSearch.BusRouteQuery(
				fromAndTo, busStrategy, cityName, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询策略，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
		mRouteSearch.calculateBusRouteAsyn(busQuery);// 异步路径规划公交模式查询
		RouteSearch.DriveRouteQuery driveQuery = new RouteSearch.DriveRouteQuery(
				fromAndTo, drivingStrategy, null, null, "");
		mRouteSearch.calculateDriveRouteAsyn(driveQuery);
		RouteSearch.WalkRouteQuery walkQuery = new RouteSearch.WalkRouteQuery(
				fromAndTo, walkStrategy);
		mRouteSearch.calculateWalkRouteAsyn(walkQuery);
	}

	
	private void tryShowRoutes() {
		// Runs after each callback but acts only when the last of the three has answered, whatever
		// their error codes.
		if (busSearched && drivingSearched && walkSearched) {
			setLoading(false);
			showBestRoute();
		}
	}
	
	private void showBestRoute(){
		boolean targetFound = true;
		// Bus wins when it exists and walking is missing or longer than 1000 m; otherwise walk,
		// then drive. E.g. walk 800 m with a bus route shows walking, walk 1500 m shows the bus.
		if (busRouteResult != null
				&& (walkRouteResult == null
				|| walkRouteResult.getPaths().get(0).getDistance() > 1000)) {
			BusPath busPath = busRouteResult.getPaths().get(0);
			// clear removes everything already drawn, including the store marker from
			// parseIntentData, before the chosen route overlay is added.
			aMap.clear();
			MyGaoDeBusRouteOverlay busRouteOverlay = new MyGaoDeBusRouteOverlay(
					this, aMap, busPath, busRouteResult.getStartPos(),
					busRouteResult.getTargetPos());
			
			busRouteOverlay.removeFromMap();
			busRouteOverlay.addToMap();
			busRouteOverlay.zoomToSpan();
			// getDuration is cast to int before the division, so 150 s gives 2 minutes and 59 s
			// gives 0, which showDuration shows as under a minute.
			showDuration((int)busPath.getDuration() / 60);
			// The chosen mode's icon takes the first row and the other two follow; switchRoute
			// relies on this order for each pathType.
			ivFirstChoice
					.setImageResource(R.drawable.icon_bus_route_plan);
			ivSecondChoice
					.setImageResource(R.drawable.icon_walk_route_plan);
			ivThirdChoice
					.setImageResource(R.drawable.icon_drive_route_plan);
			pathType = 1;

		} else if (walkRouteResult != null) {
			WalkPath walkPath = walkRouteResult.getPaths().get(0);
			aMap.clear();
			MyGaoDeWalkRouteOverlay walkRouteOverlay = new MyGaoDeWalkRouteOverlay(
					this, aMap, walkPath, walkRouteResult.getStartPos(),
					walkRouteResult.getTargetPos());
			
			walkRouteOverlay.removeFromMap();
			walkRouteOverlay.addToMap();
			walkRouteOverlay.zoomToSpan();
			showDuration((int)walkPath.getDuration() / 60);
			ivFirstChoice
					.setImageResource(R.drawable.icon_walk_route_plan);
			ivSecondChoice.setImageResource(R.drawable.icon_bus_route_plan);
			ivThirdChoice
					.setImageResource(R.drawable.icon_drive_route_plan);
			pathType = 2;

		} else if (driveRouteResult != null) {
			
			DrivePath drivePath = driveRouteResult.getPaths().get(0);
			aMap.clear();// 清理地图上的所有覆盖物
			MyGaoDeDrivingRouteOverlay driveRouteOverlay = new MyGaoDeDrivingRouteOverlay(
					this, aMap, drivePath, driveRouteResult.getStartPos(),
					driveRouteResult.getTargetPos());
			
			driveRouteOverlay.removeFromMap();
			driveRouteOverlay.addToMap();
			driveRouteOverlay.zoomToSpan();
			showDuration((int)drivePath.getDuration() / 60);

			ivFirstChoice
					.setImageResource(R.drawable.icon_drive_route_plan);
			ivSecondChoice.setImageResource(R.drawable.icon_bus_route_plan);
			ivThirdChoice
					.setImageResource(R.drawable.icon_walk_route_plan);
			pathType = 3;
		} else {
			// The camera centres on the store only when storeParcel is set.
			Toast.makeText(this, R.string.gaode_search_no_result,
					Toast.LENGTH_SHORT).show();
			if (storeParcel != null) {
				aMap.animateCamera(CameraUpdateFactory
						.newCameraPosition(new CameraPosition(
								new LatLng(storeParcel.latitude, storeParcel.longitude),
								14, 0, 0)), 1000, null);
			}
			targetFound = false;
		}
		
		if (targetFound) {
			layoutRouteModel.setVisibility(View.VISIBLE);
		}else{
			hasPlanPath = false;
		}
		
		aMap.setOnCameraChangeListener(new RoutePlanCameraListener(this));
		
		
		ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point1));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point2));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point3));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point4));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point5));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point6));

		// Anchored at its centre, the marker cycles through the six frames above; it is added
		// after any clear, so it stays on the map.
		MarkerOptions overlay = new MarkerOptions().anchor(0.5f, 0.5f).icons(
				giflist).period(20);
		animatedMarker = aMap.addMarker(overlay);
	}

	private void showDuration(final int minute) {
		if(minute <= 0){
			tvNeedTime.setText("小于1分钟");
		}else{
			tvNeedTime.setText("约：" + minute + "分钟");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MapView needs each of these lifecycle calls forwarded to keep its rendering in step with
		// the activity.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		

	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		GaoDeLocationHelper.getInstance(this).removeListener(getClass().getName());
		
		// Drops the results the search callbacks stored in RouteCache.
		RouteCache.clear();
	}

	/**
	 * Done flags for the three searches; each callback sets its own even on failure, and they are
	 * never reset.
	 */
	private boolean busSearched = false;
	private boolean drivingSearched = false;
	private boolean walkSearched = false;
	

	@Override
	public void onBusRouteSearched(final BusRouteResult result, final int errorCode) {
		// A result counts only with code 0 and a non-empty path list; other codes leave
		// busRouteResult null.
		if (errorCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				busRouteResult = result;
				RouteCache.busRouteResult = result;
			}
		} else if (errorCode == 27) {
			Toast.makeText(this, R.string.gaode_error_network,
					Toast.LENGTH_SHORT).show();
		} else if (errorCode == 32) {
			Toast.makeText(this, R.string.gaode_error_key, Toast.LENGTH_SHORT)
					.show();
		} 
		busSearched = true;
		tryShowRoutes();
	}

	@Override
	public void onDriveRouteSearched(final DriveRouteResult result,
			final int errorCode) {
		
		// Unlike the bus callback, a failed driving search shows no message; driveRouteResult just
		// stays null.
		if (errorCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				driveRouteResult = result;
				RouteCache.driveRouteResult = result;
			}
		} 
		drivingSearched = true;
		tryShowRoutes();
	}

	@Override
	public void onWalkRouteSearched(final WalkRouteResult result, final int errorCode) {
		
		if (errorCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				walkRouteResult = result;
				RouteCache.walkRouteResult = result;
			}
		} 
		walkSearched = true;
		tryShowRoutes();
	}

	

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// A marker titled 终点 is renamed to the store name; returning false leaves the map's
		// default marker-click handling in place.
		if ("终点".equals(marker.getTitle())) {
			marker.setTitle(storeName);
		}
		return false;
	}

	/**
	 * Implemented by RoutePlanNamesListenerImpl, whose instance this activity hands to
	 * MapAppDetector.loadInstalledPackages.
	 */
	public static interface RoutePlanNamesCallback{
		void onNamesReceived(ArrayList<String> pathNames);
	}
}
