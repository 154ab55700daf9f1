/*
 * Map-based navigation home screen: it shows an AMap map that follows the user, runs POI searches
 * and lets a tapped info window start route planning. Location fixes from GaoDeLocationHelper
 * reach NaviLocationListener, which records coordinates and city and forwards them to the map's
 * location layer through the listener AMap supplied in activate. Searches go through searchPlace,
 * and searchMode, set before each search, decides in onPoiSearched whether results fill the
 * drop-down list or become map markers, and which marker icon is used. Searched words are saved
 * under key_navi_map and reloaded as autocomplete suggestions.
 */
package com.ixratia.activity.navi;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.adapter.PoiItemAdapter;
import com.ixratia.activity.drive.StringListAdapter;
import com.ixratia.activity.store.ActivityStoreMapGaoDe;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.download.DownloadUtils;
import com.ixratia.map.location.GaoDeLocationHelper;
import com.ixratia.model.CarInfoItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 高德地图实现的导航首页
 */
public class ActivityNaviMainNewAmap extends BaseFragmentActivity implements
        View.OnClickListener, View.OnFocusChangeListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
        AMap.OnMarkerClickListener, LocationSource,
        PoiSearch.OnPoiSearchListener {
    /**
     * Position of the last fix, 0.0 until NaviLocationListener receives one; used as the search
     * centre, the recentre target and the route start.
     */
    private double currentLongitude, currentLatitude;
    private TextView titleView;

    private MapView mapView;
    private AMap aMap;

    private TextView rightTitleView;
    private AutoCompleteTextView locationInput;
    /**
     * Handed over by AMap in activate and cleared in deactivate; while null, fixes update the
     * fields here but do not reach the map's location layer.
     */
    private OnLocationChangedListener locationChangedListener;

    /* view */
    private View queryLayout;
    private ListView queryList;
    private PoiItemAdapter poiResultAdapter;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;// 用于地址检索,poi检索的参数
    /**
     * Gas and park results keyed by POI id; an id already present keeps its first item.
     */
    private HashMap<String, PoiItem> poiItemCache;
    /**
     * Stays null while no records are stored, and onItemClick is only registered once an adapter
     * exists.
     */
    private StringListAdapter historyAdapter;

    private View bottomTabBar;
    private int searchMode = 1;// 1-关键字检索,2-加油站检索,3-停车场检索
    /**
     * Empty until the first fix, so searches made before it carry an empty city.
     */
    private String cityName = "";// 城市名称
    /**
     * Key under which locationListener is added to and removed from GaoDeLocationHelper.
     */
    private static final String TAG = ActivityNaviMainNewAmap.class.getName();
    private AMapLocationListener locationListener = new NaviLocationListener();
    private View routeTab, gasTab, parkTab, storeTab;

    /**
     * mapView.onCreate must get the saved state before clearState reaches initMap and calls
     * getMap. Loading stays on until the first location fix or a search result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_map_layout);
        mapView = (MapView) findViewById(R.id.bd_map);
        mapView.onCreate(savedInstanceState);
        clearState();
        setLoading(true);
    }

    /**
     * Builds the view references and click wiring, then the map; poiItemCache starts empty each
     * time this runs.
     */
    private void clearState() {
        poiItemCache = new HashMap<String, PoiItem>();
        initTitleBar();
        initSearchBar();
        bottomTabBar = findViewById(R.id.navi_bottom_tab);
        routeTab = findViewById(R.id.navi_tab_route);
        gasTab = findViewById(R.id.navi_tab_gas);
        parkTab = findViewById(R.id.navi_tab_park);
        storeTab = findViewById(R.id.navi_tab_store);

        routeTab.setOnClickListener(this);
        gasTab.setOnClickListener(this);
        parkTab.setOnClickListener(this);
        storeTab.setOnClickListener(this);
        findViewById(R.id.navi_location).setOnClickListener(this);
        findViewById(R.id.navi_zoom_in).setOnClickListener(this);
        findViewById(R.id.navi_zoom_out).setOnClickListener(this);
        // Runs after every view field is assigned; configureMap inside it also starts the location
        // request.
        initMap();
    }

    private void initSearchBar() {
        queryLayout = findViewById(R.id.query_layout);
        queryList = (ListView) findViewById(R.id.query_list);
        locationInput = (AutoCompleteTextView) findViewById(R.id.input_location);
        // Must follow the assignment of locationInput, since loadSearchHistory attaches its
        // adapter to that view.
        loadSearchHistory();
        locationInput.setOnEditorActionListener(this);
        locationInput.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            locationInput.showDropDown();
        } else {
            locationInput.dismissDropDown();
        }
    }

    /**
     * Searches in keyword mode for both input paths: a hardware Enter arrives with a KeyEvent, the
     * soft keyboard's search action with none. searchMode is reset to 1 before any check, even
     * when the event is not handled.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        searchMode = 1;
        if (null != keyEvent) {//回车键
            // Only the key-down of Enter searches; the key-up of the same press reaches the final
            // return false, so one press runs one search.
            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                    && ((i == EditorInfo.IME_ACTION_SEARCH) || (i == EditorInfo.IME_NULL))) {
                String keyWord = locationInput.getText().toString();
                if (!TextUtils.isEmpty(keyWord)) {
                    searchPlace(keyWord);
                }
                // True is returned even for empty text, so the key is consumed without starting a
                // search.
                return true;
            }
        } else {//软键盘搜索按钮
            if ((i == EditorInfo.IME_ACTION_SEARCH) || (i == EditorInfo.IME_NULL)) {
                String keyWord = locationInput.getText().toString();
                if (!TextUtils.isEmpty(keyWord)) {
                    searchPlace(keyWord);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Picking a saved word searches it right away as a keyword, then closes the drop-down.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long l) {
        String keyWord = historyAdapter.getItem(itemPosition);
        searchMode = 1;
        searchPlace(keyWord);
        locationInput.dismissDropDown();
    }

    //根据搜索模式，获取对应的markerIcon
    private int markerIconFor(PoiItem poiItem) {
        // The icon follows searchMode alone: 1 start pin, 2 gas, 3 park, and any other mode leaves
        // -1.
        int iconId = -1;
        if (searchMode == 1) {
            iconId = R.drawable.map_location_start_normal;
        } else if (searchMode == 2) {
            iconId = R.drawable.gas_normal;
        } else if (searchMode == 3) {
            iconId = R.drawable.park_normal;
        }
        return iconId;
    }

    /**
     * Rebuilds the autocomplete adapter from the stored records on every call; with no records the
     * input keeps whatever adapter it had, none at first. Threshold 1 opens suggestions after one
     * typed character.
     */
    private void loadSearchHistory() {
        ArrayList<String> records = DownloadUtils.getRecords("key_navi_map");
        if (records.isEmpty() == false) {
            historyAdapter = new StringListAdapter(context, records);
            locationInput.setAdapter(historyAdapter);
            locationInput.setDropDownHeight(getResources().getDimensionPixelSize(
                    R.dimen.dd_dimen_350px));
            locationInput.setThreshold(1);
            locationInput.setOnItemClickListener(this);
        }
    }

    /**
     * The right title gets its text and click listener but stays hidden.
     */
    private void initTitleBar() {
        titleView = (TextView) findViewById(R.id.base_title_);
        titleView.setText(R.string.navi_title);
        rightTitleView = (TextView) findViewById(R.id.base_title_right);
        rightTitleView.setVisibility(View.GONE);
        rightTitleView.setText(R.string.navi_offline_map);
        rightTitleView.setOnClickListener(this);
    }

    /**
     * 初始化Amap对象
     */
    private void initMap() {
        // Guarded so getMap and the setup run once while aMap is set; onDestroy nulls it again.
        if (aMap == null) {
            aMap = mapView.getMap();
            configureMap();
            // Zoom 14 is also the level the recentre button compares against and returns to.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }
    }

    /**
     * Registers this activity as location source and as marker, info window and info-window-click
     * handler, hides the built-in location and zoom buttons, then subscribes locationListener
     * under TAG and asks for a fix. Enabling the location layer is what makes AMap call activate.
     */
    private void configureMap() {
        // 设置定位监听
        aMap.setLocationSource(this);
        aMap.setMyLocationRotateAngle(180);
        //隐藏自带的地图定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //隐藏地图自带的缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //支持缩放手势
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        // 显示定位图层
        aMap.setMyLocationEnabled(true);
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        // 开启定位
        GaoDeLocationHelper.getInstance(this).addListener(TAG, locationListener).requestLocation();
    }

    /**
     * MapView is driven by the host's lifecycle; each callback here passes the matching call on to
     * it.
     */
    @Override
    protected void onResume() {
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

    /**
     * deactivate drops the location listener before the map is torn down. The callbacks are
     * cleared and the helper listener removed; the process and the screens below keep running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        deactivate();
        mapView.onDestroy();
        mapView = null;

        aMap.setLocationSource(null);
        aMap.setInfoWindowAdapter(null);
        aMap.setOnMarkerClickListener(null);
        aMap.setOnInfoWindowClickListener(null);
        aMap.setOnMapLoadedListener(null);
        aMap = null;

        // Same TAG key as in configureMap, so this removes the listener added there.
        GaoDeLocationHelper.getInstance(this).removeListener(TAG);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navi_location:
                showNotice(this, getString(R.string.dhdingwei));
                // A zoom closer than 14 is kept and the map only pans; otherwise it moves to zoom
                // 14 with no tilt or bearing. For example, at zoom 16 the map pans to the fix, at
                // zoom 10 it moves there and zooms to 14.
                if (aMap.getCameraPosition().zoom > 14) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                            new LatLng(currentLatitude, currentLongitude)), null);
                } else {
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(new LatLng(currentLatitude, currentLongitude),
                                    14, 0, 0)), null);
                }
                break;
            case R.id.navi_zoom_in:
                aMap.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.navi_zoom_out:
                aMap.moveCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.navi_tab_route:
                showNotice(this, getString(R.string.dhluxian));
                selectTab(0);
                break;
            case R.id.navi_tab_gas:
                showNotice(this, getString(R.string.dhjiayouzhan));
                selectTab(1);
                break;
            case R.id.navi_tab_park:
                showNotice(this, getString(R.string.dhtingchec));
                selectTab(2);
                break;
            case R.id.navi_tab_store:
                showNotice(this, getString(R.string.dhmendian));
                selectTab(3);
                break;
        }
    }

    /**
     * Route and store tabs open other screens; gas and park are toggles that cannot both be on. A
     * search runs only when the tapped toggle goes from off to on, so tapping an active tab turns
     * it off and leaves its markers on the map. hideInput runs for every index.
     */
    private void selectTab(int index) {
        if (index == 0) {
            startActivity(new Intent(context, ActivityNaviRouteAmap.class));
        } else if (index == 1) {
            searchMode = 2;
            if (!gasTab.isSelected()) {
                searchPlace(getString(R.string.navi_tab_gas));
            }
            gasTab.setSelected(!gasTab.isSelected());
            parkTab.setSelected(false);
        } else if (index == 2) {
            searchMode = 3;
            if (!parkTab.isSelected()) {
                searchPlace(getString(R.string.navi_tab_park));
            }
            parkTab.setSelected(!parkTab.isSelected());
            gasTab.setSelected(false);
        } else if (index == 3) {
            Intent intent = new Intent(context, ActivityStoreMapGaoDe.class);
            // The store map opens with the boolean extra nearly set to true.
            intent.putExtra("nearly", true);
            startActivity(intent);
        }
        hideInput();
    }

    /**
     * Empties and unfocuses the search box, hides the result list and closes the soft keyboard.
     */
    private void hideInput() {
        locationInput.setText("");
        locationInput.clearFocus();
        queryLayout.setVisibility(View.GONE);
        //强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(locationInput.getWindowToken(), 0);
    }

    /**
     * Starts an asynchronous AMap POI search for the word in the city from the last fix; the
     * result comes back in onPoiSearched. Gas and park searches are bounded to 10000 m around the
     * current position, while keyword searches have no bound.
     */
    private void searchPlace(String place) {
        LatLonPoint latLonPoint = new LatLonPoint(currentLatitude, currentLongitude);
        if (latLonPoint != null) {
            query = new PoiSearch.Query(place, "", cityName);
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            if (searchMode == 2 || searchMode == 3) {
                // 设置搜索区域为以当前位置为圆心，其周围10000米范围
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));
            }
            poiSearch.searchPOIAsyn();//异步搜索。调用此方法后，开始网络搜索
            // Loading stays on until onPoiSearched or onPoiItemDetailSearched turns it off.
            setLoading(true);
        }
        // The word is stored before any result arrives, so it joins the saved words even if the
        // search finds nothing; loadSearchHistory then rebuilds the adapter to include it.
        DownloadUtils.addRecord("key_navi_map", place);
        loadSearchHistory();
        locationInput.dismissDropDown();
    }

    /**
     * AMap hands over its listener here once the location layer is enabled; fixes reach the map
     * only through it.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;// 赋值
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Loading ends and the keyboard hides for every outcome. Code 0 is success; 27 and 32 show
        // the network and key messages, and any other code a generic retry message.
        setLoading(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(locationInput.getWindowToken(), 0);  //强制隐藏键盘
        if (rCode == 0) {
            //结果码显示搜索成功
            if (result != null) {
                // Mode 1 fills the drop-down list; modes 2 and 3 put markers on the map.
                if (searchMode != 2 && searchMode != 3) {
                    showResultList(result.getPois());
                } else {
                    //检索到加油站或停车场,首先缓存搜索的结果

                    ArrayList<PoiItem> list = result.getPois();
                    if (list != null) {
                        for (PoiItem item : list) {
                            // The first item stored for an id stays; later results with the same
                            // id do not replace it.
                            if (!poiItemCache.containsKey(item.getPoiId())) {
                                poiItemCache.put(item.getPoiId(), item);
                            }
                        }
                        showMarkers(result.getPois());
                        // searchMode returns to 1 only here, after markers are drawn; a null list
                        // leaves it at 2 or 3.
                        searchMode = 1;
                    }
                }
            } else {
                Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_LONG)
                        .show();
            }
        } else if (rCode == 27) {
            Toast.makeText(context, "搜索失败,请检查网络连接",
                    Toast.LENGTH_LONG).show();
        } else if (rCode == 32) {
            Toast.makeText(context, "key验证无效！",
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "未知错误，请稍后重试!",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A null or empty list only shows a no-results toast and leaves the list as it was. Otherwise
     * the list shows with a fresh adapter, and the same items go to MainNaviItemClickListener so
     * row positions line up.
     */
    private void showResultList(ArrayList<PoiItem> poiItems) {
        // 初始化adapter
        if (poiItems == null || poiItems.size() == 0) {
            Toast.makeText(this, "没有搜索到结果,请从新输入", Toast.LENGTH_LONG).show();
        } else {
            queryLayout.setVisibility(View.VISIBLE);
            poiResultAdapter = new PoiItemAdapter(this, poiItems);
            queryList.setAdapter(poiResultAdapter);
            queryList.setOnItemClickListener(
                    new MainNaviItemClickListener(this, poiItems));//设置点击某一条item后的result
        }
    }

    private void showMarkers(ArrayList<PoiItem> poiItems) {
        // An empty list returns before aMap.clear, so earlier markers stay on the map.
        if (poiItems.isEmpty() == false) {
            ArrayList<MarkerOptions> markers = new ArrayList<MarkerOptions>();
            // Clears everything on the map, including a selected POI marker, before the new
            // markers go on.
            aMap.clear();
            for (PoiItem pOneItem : poiItems) {
                if (poiItems == null && poiItems.size() == 0) {
                    Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
                    return;
                }

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(pOneItem.getLatLonPoint().getLatitude(),
                        pOneItem.getLatLonPoint().getLongitude()));
                markerOptions.title(pOneItem.getTitle());
                markerOptions.perspective(true);
                markerOptions.draggable(true); // 设置Marker可拖动
                // Read while searchMode still holds 2 or 3; onPoiSearched resets it only after
                // showMarkers returns.
                int iconId = markerIconFor(pOneItem);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap
                        (BitmapFactory.decodeResource(getResources(), iconId)));

                markers.add(markerOptions);

            }
            aMap.addMarkers(markers, true);
        }
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail detail, int code) {
        // Only stops the loading indicator.
        setLoading(false);
    }

    /**
     * Replaces the list and any markers with one aim-point marker for the chosen POI, opens its
     * info window and moves the camera to it at zoom 17, closer than the starting 14.
     */
    void showSelectedPoi(PoiItem poiItem) {
        queryLayout.setVisibility(View.GONE);
        if (aMap != null) {
            aMap.clear();
        }
        //清除列表
        queryList.setAdapter(null);
        //在地图作出标记
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(poiItem.getLatLonPoint().getLatitude(),
                poiItem.getLatLonPoint().getLongitude()));
        markerOptions.title(poiItem.getTitle());
        markerOptions.perspective(true);
        markerOptions.draggable(true); // 设置Marker可拖动
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.aim_point_normal));
        Marker oneMarker = aMap.addMarker(markerOptions);
        oneMarker.showInfoWindow();
        // Re-runs the map setup, which registers the listeners again and asks GaoDeLocationHelper
        // for another fix.
        configureMap();
        //移动到该点
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude()), 17, 0, 0)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps AMap's default marker handling, which opens the info window.
        return false;
    }

    /**
     * Converts both POIs with PoiUtils.toPlaceInfo and passes them under start_point and
     * end_point, the same extras ActivityNaviRouteAmap sends to ActivityNaviRoutePlanAmap.
     */
    private void startRoutePlan(PoiItem targetPoi, PoiItem startPoi) {
        CarInfoItem target = PoiUtils.toPlaceInfo(targetPoi);
        CarInfoItem start = PoiUtils.toPlaceInfo(startPoi);
        Intent intent = new Intent(context, ActivityNaviRoutePlanAmap.class);
        intent.putExtra("start_point", start);
        intent.putExtra("end_point", target);
        startActivity(intent);
    }

    /**
     * Called because getInfoWindow returns null: AMap keeps its own frame and shows this view
     * inside it.
     */
    @Override
    public View getInfoContents(Marker marker) {
        View storeMarkViewOther = LayoutInflater.from(context).inflate(
                R.layout.map_store_other_view, null);
        fillInfoView(marker, storeMarkViewOther);// 设置infoWindow
        return storeMarkViewOther;
    }

    /**
     * Puts the marker title in the name view, or an empty string when the marker has none.
     */
    public void fillInfoView(Marker androidMarker, View storeMarkView) {
        TextView tv = (TextView) storeMarkView
                .findViewById(R.id.store_map_other_name);

        String rentPlace = androidMarker.getTitle();
        if (rentPlace != null) {
            tv.setText(rentPlace);
        } else {
            tv.setText("");
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Plans a route from the last fix to the tapped marker. The end POI takes the marker's id,
     * position, title and snippet; the start gets an empty id and the title for my location.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        LatLonPoint startLatLng = new LatLonPoint(currentLatitude, currentLongitude);
        LatLonPoint endLatLng = new LatLonPoint(marker.getPosition().latitude,
                marker.getPosition().longitude);
        PoiItem endItem = new PoiItem(marker.getId(), endLatLng, marker.getTitle(),
                marker.getSnippet());
        PoiItem startItem = new PoiItem("", startLatLng, "我的位置", "");
        startRoutePlan(endItem, startItem);
    }

    /**
     * Only the AMapLocation overload acts; the plain Location and provider callbacks have empty
     * bodies.
     */
    private class NaviLocationListener implements AMapLocationListener {
        static {
            ELibrary.getLibrary().i1("MjQxMA==");
        }

        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Stores the fix and its city for later searches, passes it to the map layer when
            // activate has run, and ends the loading state that onCreate turned on.
            currentLatitude = amapLocation.getLatitude();
            currentLongitude = amapLocation.getLongitude();
            cityName = amapLocation.getCity();
            if (locationChangedListener != null) {
                locationChangedListener.onLocationChanged(amapLocation);
            }
            setLoading(false);
        }
    }
}
