/*
 * Shows stores as markers on an AMap view and lets the user search for stores by keyword. Setup
 * waits for the map to load: MapLoadedListener then calls clearState, which builds the views, the
 * search box and the map. It then either draws the stores passed in the intent or, in nearby mode,
 * loads stores around a place. Nearby loading chains asynchronous requests: a reverse geocode of
 * the current location (LocationCallback, LocationResultTask) sets selectedPlace, a store query
 * for that place (RouteCallback) fills stores and storesByTitle, and MarkerRefreshTask draws the
 * markers on the UI thread. Markers and stores are both keyed by store name, which links info
 * window clicks to store details.
 */
package com.ixratia.activity.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.drive.StringListAdapter;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.api.CityStoreGroupTask;
import com.ixratia.api.Shop;
import com.ixratia.api.StoreListTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.download.DownloadUtils;
import com.ixratia.http.StatusListener;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.model.GeoPoint;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ActivityStoreMapGaoDe extends BaseFragmentActivity implements View.OnClickListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {

	static final String TAG = ActivityStoreMapGaoDe.class.getName();

	// 地图相关
	private MapView mapView;
	private AMap aMap = null;
	private Marker locationMarker;// 定位蓝点
	/**
	 * Stores currently drawn as markers; in nearby mode each query result is appended to this list
	 * rather than replacing it.
	 */
	private ArrayList<RouteRequest> stores;
	// 页面控件
	private View queryLayout;
	private ListView queryList;
	AutoCompleteTextView locationInput;
	private TextView titleText, rightTitleText;
	private ImageView locateIcon;
	// 定位、逆地址解析
	Vehicle selectedPlace = null;
	AMapLocation currentLocation = null;
	// 标记、门店查询
	private HashMap<String, Marker> markersByTitle = null;
	/**
	 * Both this map and markersByTitle are keyed by store name (cityName, which is also the marker
	 * title); when two stores share a name, the last one put wins.
	 */
	private HashMap<String, RouteRequest> storesByTitle = null;
	/**
	 * Set from the "nearly" intent extra; true loads stores around a place instead of showing the
	 * passed-in list.
	 */
	boolean nearby = false;
	private boolean locating = true;
	/**
	 * Shared StoreHelper; LocationResultTask stores the geocoded place in its cached field.
	 */
	final StoreHelper storeHelper = StoreHelper.shared;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_map_layout);
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		// Loading stays on until markers are drawn or a request fails; the rest of setup waits for
		// the map to load, because clearState adds markers and listeners to aMap.
		setLoading(true);
		aMap.setOnMapLoadedListener(new MapLoadedListener(this));
	}


	/**
	 * Runs once the map has loaded. Views must be found before the search box uses locationInput,
	 * and resetStoreIndex must create storesByTitle before the passed-in stores are indexed.
	 */
	void clearState() {
		readNearbyFlag();
		initViews();
		initSearchBox();
		resetStoreIndex();
		if (nearby) {
			loadNearbyStores(false);
		} else {
			// Outside nearby mode the stores come from the "store_info" extra; a value that is not
			// an ArrayList is ignored and no markers are drawn.
			Serializable temp = getIntent().getSerializableExtra("store_info");
			if (temp != null && temp instanceof ArrayList) {
				stores = (ArrayList<RouteRequest>) temp;
				for (RouteRequest route : stores) {
					// Appending "" turns a null store name into the key "null".
					storesByTitle.put(route.cityName + "", route);
				}
				refreshMarkers();
			}
		}
		// Location updates are registered under TAG so that onDestroy can remove just this
		// listener.
		GaoDeLocationHelper helper = GaoDeLocationHelper.getInstance(this);
		helper.addListener(TAG, new MapLocationListener(this)).requestLocation();
	}

	private void readNearbyFlag() {
		Intent intent = getIntent();
		nearby = intent.getBooleanExtra("nearly", false);
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.base_title_);
		rightTitleText = (TextView) findViewById(R.id.base_title_right);

		queryLayout = findViewById(R.id.query_layout);
		queryList = (ListView) findViewById(R.id.query_list);
		locationInput = (AutoCompleteTextView) findViewById(R.id.input_location);
		locateIcon = (ImageView) findViewById(R.id.iv_locate);

		titleText.setText(R.string.store_title);
		rightTitleText.setOnClickListener(this);
		locateIcon.setOnClickListener(this);
	}

	private void initSearchBox() {
		loadSearchHistory();

		locationInput.setOnEditorActionListener(new EditorActionListener(this));
		locationInput.setOnFocusChangeListener(new FocusChangeListener(this));
	}

	private void loadSearchHistory() {
		ArrayList<String> history = DownloadUtils.readList("key_map_store");
		// Each call builds a new adapter and item listener from the stored history, so the
		// dropdown is rebuilt after searchByKeyword stores a keyword; with no history no adapter
		// is set, which FocusChangeListener checks.
		if (!history.isEmpty()) {
			StringListAdapter searchAdapter = new StringListAdapter(context, history);
			locationInput.setAdapter(searchAdapter);
			locationInput.setDropDownHeight(getResources().getDimensionPixelSize(R.dimen.dd_dimen_350px));
			// Threshold 1: suggestions appear after one typed character.
			locationInput.setThreshold(1);
			locationInput.setOnItemClickListener(new DropdownItemClickListener(this, history));
		}
	}

	/**
	 * Searches around the first shown store's startInfo, or around an empty Vehicle when no stores
	 * are shown; the keyword is saved to history first, and results arrive through SearchCallback.
	 */
	void searchByKeyword(String keyword) {
		Vehicle location = new Vehicle();
		if (stores != null && !stores.isEmpty()) {
			location = stores.get(0).startInfo;
		}
		DownloadUtils.writeValue("key_map_store", keyword);
		loadSearchHistory();
		locationInput.dismissDropDown();
		CityStoreGroupTask request = new CityStoreGroupTask(context);
		request.loadGroups(location, keyword);
		request.request(new SearchCallback(this, request));
	}

	/**
	 * Flattens every group in the result into one list for the query panel, in the map's key
	 * iteration order. An empty map and a map whose groups are all empty show the same tip.
	 */
	void showSearchResults(HashMap<GeoPoint, ArrayList<RouteRequest>> result) {
		if (result.isEmpty()) {
			showErrorMessage(getString(R.string.store_search_store_null_tip));
		} else {
			// This local list shadows the stores field, so search results do not change the
			// markers or storesByTitle.
			ArrayList<RouteRequest> stores = new ArrayList<RouteRequest>();
			for (GeoPoint point : result.keySet()) {
				stores.addAll(result.get(point));
			}
			if (stores.isEmpty()) {
				showErrorMessage(getString(R.string.store_search_store_null_tip));
			} else {
				int length = stores.size();
				queryLayout.setVisibility(View.VISIBLE);
				// The adapter and the click listener share one list, so a clicked row position
				// maps to the store shown in that row.
				queryList.setAdapter(new StoreListAdapter(this, stores, length));
				queryList.setOnItemClickListener(new ListItemClickListener(this, stores));
			}
		}
	}

	// ============================ 地图相关 ============================

	/**
	 * 重置门店索引并初始化地图
	 */
	private void resetStoreIndex() {
		storesByTitle = new HashMap<String, RouteRequest>();
		storesByTitle.clear();
		initMap();
	}

	private void initMap() {
		// 自定义定位蓝点图标
		ArrayList<BitmapDescriptor> iconList = new ArrayList<BitmapDescriptor>();
		// Six frames give the location marker an animated icon; anchor 0.5, 0.5 centers the icon
		// on the position.
		iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.point1));
		iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.point2));
		iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.point3));
		iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.point4));
		iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.point5));
		iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.point6));
		locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5F, 0.5F).icons(iconList).period(20));

		// The activity itself handles marker clicks, info window clicks and info window views.
		aMap.setOnMarkerClickListener(this);
		aMap.setOnInfoWindowClickListener(this);
		aMap.setInfoWindowAdapter(this);

		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是
											// false
	}

	// ============================ 请求门店 ============================

	void loadNearbyStores(boolean isPlace) {
		// A place already chosen is queried directly. Otherwise the current location is reverse
		// geocoded first, unless isPlace is true, in which case nothing is requested. Example: a
		// first call with selectedPlace null and a known location geocodes; once
		// LocationResultTask sets selectedPlace, later calls skip geocoding.
		if (selectedPlace != null) {
			queryStoresByPlace(selectedPlace);
		} else if (currentLocation != null && !isPlace) {
			reverseGeocodeLocation(currentLocation);
		}
	}

	/**
	 * Results go to RouteCallback, which merges them and then posts a marker redraw.
	 */
	void queryStoresByPlace(Vehicle place) {
		StoreListTask request = new StoreListTask(context);
		request.setCity(place);
		request.request(new RouteCallback(this, request));
	}

	/**
	 * Runs on the thread that delivers RouteCallback.onSuccess, before marker drawing is posted to
	 * the UI thread. New results are appended to any stores already held, in this order: shops
	 * sorted by StoreOrderComparator, then service entries, then the task's main result.
	 * storesByTitle is then rebuilt from the whole list.
	 */
	private void onStoreQueryResult(StoreListTask task) {
		if (stores == null) {
			stores = new ArrayList<RouteRequest>();
		}
		ArrayList<RouteRequest> tuanshop = task.getResult();
		ArrayList<RouteRequest> shop = task.getShopList();
		ArrayList<RouteRequest> serve = task.getServeList();
		Collections.sort(shop, new StoreOrderComparator(this));
		stores.addAll(shop);
		stores.addAll(serve);
		stores.addAll(tuanshop);

		storesByTitle.clear();
		for (RouteRequest route : stores) {
			storesByTitle.put(route.cityName, route);
		}
	}

	// ============================ 创建标记 ============================

	final void refreshMarkers() {
		// Builds one marker per store, titled with the store name so that clicks can be matched
		// back through storesByTitle.
		if (!stores.isEmpty()) {

			ArrayList<MarkerOptions> moptionList = new ArrayList<MarkerOptions>();
			for (int i = 0, length = stores.size(); i < length; i++) {
				RouteRequest in = stores.get(i);

				// 标记点相关
				LatLng latlng = new LatLng(in.accuracy, in.longitude);
				MarkerOptions mo = new MarkerOptions();
				mo.position(latlng);
				mo.title(in.cityName);
				mo.perspective(true);
				mo.draggable(true);// 设置Marker可拖动

				int resId = pickMarkerIcon(in);
				mo.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resId)));

				moptionList.add(mo);
			}
			// false leaves the camera in place; outside nearby mode it is moved to the first store
			// below.
			List<Marker> markers = aMap.addMarkers(moptionList, false);// 一次性的添加多个标记

			setLoading(false);

			// markersByTitle is replaced only when markers were added, so an empty result keeps
			// the previous map.
			if (markers != null && markers.size() > 0) {
				markersByTitle = new HashMap<String, Marker>();
				for (Marker marker : markers) {
					markersByTitle.put(marker.getTitle(), marker);
				}
			}
		}

		// Outside nearby mode the camera moves to the first store in the list and opens its info
		// window.
		if (!nearby && stores != null && stores.size() > 0) {
			RouteRequest data = stores.get(0);
			moveToStore(data);
			setLoading(false);
		}
	}

	/**
	 * Example: a store with enabled false, timeoutMs 300 and a name containing 服务点 fails the first
	 * two tests and gets store_point_normal; with enabled true and timeoutMs 400 it gets
	 * store_virtual_point.
	 */
	private int pickMarkerIcon(RouteRequest data) {
		// Icon priority: enabled with timeoutMs 300, then timeoutMs 400, then a name containing
		// "服务点", otherwise the default store icon.
		return (data.enabled && data.timeoutMs == 300) ? R.drawable.store_24_normal : (data.timeoutMs == 400) ? R.drawable.store_virtual_point : (data.cityName != null && data.cityName.contains("服务点")) ? R.drawable.store_point_normal : R.drawable.store_normal;
	}

	// ============================ 逆地址解析 ============================

	private void reverseGeocodeLocation(AMapLocation location) {
		Shop request = new Shop(this);
		// Longitude goes first in setCoordinates; the result reaches LocationResultTask through
		// LocationCallback.
		request.setCoordinates(location.getLongitude(), location.getLatitude());
		request.request(new LocationCallback(this, request));
	}

	// ============================ 定位相关 ============================

	void moveToStore(RouteRequest data) {
		// Null is ignored. The search panel is closed, then the camera animates to the store at
		// zoom 14 with no tilt or rotation.
		if (data != null) {
			hideSearchPanel();

			CameraPosition position = new CameraPosition(new LatLng(data.accuracy, data.longitude), 14, 0, 0);
			animateCameraTo(CameraUpdateFactory.newCameraPosition(position), null);
			// a searched store may have no marker on the map
			Marker marker = markersByTitle == null ? null : markersByTitle.get(data.cityName);
			if (marker != null) {
				marker.showInfoWindow();// 设置默认显示一个infowinfow
			}
		}
	}

	/**
	 * 定位
	 */
	private void moveToCurrentLocation() {
		if (currentLocation != null) {
			double lat = currentLocation.getLatitude();
			double lng = currentLocation.getLongitude();

			float zoom = aMap.getCameraPosition().zoom;
			// Above zoom 14 the map only pans, so a closer zoom the user chose is kept; otherwise
			// it zooms to 14. Example: at zoom 16 only the center changes, while at zoom 10 the
			// zoom becomes 14.
			if (zoom > 14) {
				animateCameraTo(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)), null);
			} else {
				animateCameraTo(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 14, 0, 0)), null);
			}
		} else {
			Toast.makeText(context, R.string.locate_faild, Toast.LENGTH_SHORT).show();
		}
	}

	private void hideSearchPanel() {
		// Clears the keyword and focus, then hides the result list and the soft keyboard.
		locationInput.setText("");
		locationInput.clearFocus();
		queryLayout.setVisibility(View.GONE);
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(locationInput.getWindowToken(), 0);// 隐藏软键盘
	}

	// ============================ 移动相关 ============================

	private void animateCameraTo(CameraUpdate update, AMap.CancelableCallback cb) {
		// Every camera move on this screen animates over 1000 ms.
		aMap.animateCamera(update, 1000L, cb);
	}

	// ============================ 生命周期回调 ============================

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();// 此方法必须重写
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		context = null;
		mapView.onDestroy();

		markersByTitle = null;
		storesByTitle = null;
		aMap.clear();
		aMap.setOnMapLoadedListener(null);
		aMap = null;
		// Only this screen's listener goes: the shared helper keeps serving the other screens.
		GaoDeLocationHelper helper = GaoDeLocationHelper.getInstance(this);
		helper.removeListener(TAG);
	}

	// ============================ infowindow ============================

	@Override
	public View getInfoContents(Marker marker) {
		// Supplies the content for the map's default info window frame, which is used because
		// getInfoWindow returns null.
		View view = LayoutInflater.from(context).inflate(R.layout.map_store_other_view, null);
		fillInfoWindow(marker, view);
		return view;
	}

	public void fillInfoWindow(Marker marker, View view) {
		TextView nameText = (TextView) view.findViewById(R.id.store_map_other_name);
		// A marker without a title shows empty text.
		String text = marker.getTitle();
		if (text != null) {
			nameText.setText(text);
		} else {
			nameText.setText("");
		}
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	// ============================ 按钮相关 ============================

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_title_right:
			// The title button opens the store list with the current stores only in nearby mode;
			// the screen finishes in both modes.
			if (nearby) {
				showNotice(this, getString(R.string.fjliebiao));
			}else{
				showNotice(this, getString(R.string.mdliebiao));
			}
			if(nearby){
				Intent intent = new Intent(context, ActivityStoreList.class);
				if (stores != null) {
					intent.putExtra("store_info", stores);
				}
				startActivity(intent);
			}
			finish();
			break;
		case R.id.iv_locate:
			if(nearby){
				showNotice(this, getString(R.string.fjdingwei));
			}else{
				showNotice(this, getString(R.string.mddingwei));
			}
			moveToCurrentLocation();
			break;
		}
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		showNotice(this, getString(R.string.mdxiangqing));
		Intent intent = new Intent(context, ActivityStoreDetail.class);
		// The marker title is the store name; when no store matches it, no detail screen opens.
		RouteRequest data = storesByTitle.get(marker.getTitle());
		if (data != null) {
			intent.putExtra("store_info", data);
			startActivity(intent);
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false leaves the click to the map's default handling.
		return false;
	}

	// ============================ 请求回调 ============================

	static final class LocationCallback implements StatusListener {
		private ContextHolder holder;
		/**
		 * The finished reverse geocode request; LocationResultTask reads its result.
		 */
		Shop locationRequest;

		static {
			ELibrary.getLibrary().i1("MjYyOA==");
		}

		public LocationCallback(ActivityStoreMapGaoDe activity, Shop request) {
			holder = new ContextHolder(activity);
			locationRequest = request;
		}

		@Override
		public void onError(Object result) {
			// The activity is reached through ContextHolder and may be null once it is gone; an
			// error only ends the loading state.
			ActivityStoreMapGaoDe activity = (ActivityStoreMapGaoDe) holder.getContext();
			if (activity != null) {
				activity.setLoading(false);
			}
		}

		@Override
		public void onSuccess(Object result) {
			ActivityStoreMapGaoDe activity = (ActivityStoreMapGaoDe) holder.getContext();
			// Null results are ignored; the result is applied on the UI thread.
			if (activity != null && result != null) {
				activity.runOnUiThread(new LocationResultTask(this, activity));
			}
		}
	}

	static final class RouteCallback implements StatusListener {
		private ContextHolder holder;
		/**
		 * Kept so that onSuccess can hand the finished task to onStoreQueryResult.
		 */
		private StoreListTask routeRequest;

		static {
			ELibrary.getLibrary().i1("MjYyNw==");
		}

		public RouteCallback(ActivityStoreMapGaoDe activity, StoreListTask request) {
			holder = new ContextHolder(activity);
			routeRequest = request;
		}

		@Override
		public void onError(Object result) {
			ActivityStoreMapGaoDe activity = (ActivityStoreMapGaoDe) holder.getContext();
			if (activity != null) {
				activity.setLoading(false);
			}
		}

		@Override
		public void onSuccess(Object result) {
			ActivityStoreMapGaoDe activity = (ActivityStoreMapGaoDe) holder.getContext();
			if (activity != null && result != null) {
				// Merging runs here on the delivering thread; only the drawing is posted to the UI
				// thread.
				activity.onStoreQueryResult(routeRequest);
				activity.runOnUiThread(new MarkerRefreshTask(this, activity));
			}
		}
	}

	static final class SearchCallback implements StatusListener {
		private ContextHolder holder;
		/**
		 * Read by SearchResultTask for the grouped search result.
		 */
		CityStoreGroupTask searchRequest;

		static {
			ELibrary.getLibrary().i1("MjYyNg==");
		}

		public SearchCallback(ActivityStoreMapGaoDe activity, CityStoreGroupTask request) {
			holder = new ContextHolder(activity);
			searchRequest = request;
		}

		@Override
		public void onError(Object result) {
		}

		@Override
		public void onSuccess(Object result) {
			ActivityStoreMapGaoDe activity = (ActivityStoreMapGaoDe) holder.getContext();
			if (activity != null && result != null) {
				activity.runOnUiThread(new SearchResultTask(this, activity));
			}
		}
	}
}
